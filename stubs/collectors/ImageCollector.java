// Stand-in for Coil's SizeResolver (coil.size.SizeResolver; Coil is not in the build):
// suspends until the size to load the image at is known. Only the member the code implements.
package collectors;

import app.openad.cache.SuspendContext;

public interface ImageCollector {
    Object awaitPainter(SuspendContext continuation);
}
