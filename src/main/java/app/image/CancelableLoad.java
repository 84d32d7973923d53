/*
 * Cancels an image load by delegating to a static method chosen by kind, and holds no other state.
 * Kind 0 uses the SVG image loader's method; any other kind uses the request executor stub's
 * method.
 */
package app.image;

import com.yandex.div.core.DivRequestExecutor$Companion$STUB$1;
import com.yandex.div.core.images.LoadReference;
import com.yandex.div.svg.SvgDivImageLoader;

public final class CancelableLoad implements LoadReference {
    public final int kind;

    public CancelableLoad(int kind) {
        this.kind = kind;
    }

    @Override
    public void cancel() {
        switch (this.kind) {
            case 0:
                SvgDivImageLoader.c();
                return;
            default:
                DivRequestExecutor$Companion$STUB$1.a();
        }
    }
}
