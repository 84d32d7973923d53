// Stand-in for Coil's successful result (coil.request.SuccessResult): the loaded data.
package image.request;

public final class ImageSuccess {
    public final Object data;
    public final ImageRequestSource request;

    public ImageSuccess(Object data, ImageRequestSource request) {
        this.data = data;
        this.request = request;
    }
}
