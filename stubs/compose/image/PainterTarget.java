// Stand-in for Coil Compose's painter target and size resolver (AsyncImagePainter's
// ConstraintsSizeResolver / target): ties a request to the painter that shows it.
package compose.image;

public final class PainterTarget {
    public final Object painter;

    public PainterTarget(Object painter) {
        this.painter = painter;
    }
}
