package app.dispatch2;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.za_2;

/**
 * Dialog click listener carrying a geolocation permission callback and its origin. Selector 0 goes
 * to za_2.a and every other value to za_2.b, along with the dialog and clicked button.
 */
public final class SwitchPermissionClickListener implements DialogInterface.OnClickListener {

    public final int selector;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public SwitchPermissionClickListener(GeolocationPermissions.Callback callback, String origin, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.origin = origin;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.selector) {
            case 0:
                za_2.a(this.callback, this.origin, dialog, which);
                return;
            default:
                za_2.b(this.callback, this.origin, dialog, which);
                return;
        }
    }
}
