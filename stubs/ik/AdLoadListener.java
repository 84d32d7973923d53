// Stand-in for an internal of the Coil image loader (io.coil-kt, not served here). Only the members the app code calls.
package ik;

import android.content.Context;

/** The image loader's builder: the context that its caches are made for. */
public class AdLoadListener {
    public final Context context;

    public AdLoadListener(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
