// Stand-in for Coil's Target (coil.target.Target; Coil is not in the build):
// told when a request has an image to show. Only the member the code implements.
package callbacks;

import android.graphics.drawable.Drawable;

public interface PainterCallback {
    void onSuccess(Drawable drawable);
}
