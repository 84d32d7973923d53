package app.dispatch2;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.za_2;

/**
 * Dialog click listener tied to one JsResult. The selector picks which za_2 handler gets the
 * result, the dialog and the clicked button.
 */
public final class SwitchOnClickListener0 implements DialogInterface.OnClickListener {

    public final int selector;
    public final JsResult result;

    public SwitchOnClickListener0(JsResult result, int selector) {
        this.selector = selector;
        this.result = result;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.selector) {
            case 0:
                za_2.a(this.result, dialog, which);
                return;
            case 1:
                za_2.b(this.result, dialog, which);
                return;
            default:
                // Any selector other than 0 or 1 lands here.
                za_2.c(this.result, dialog, which);
                return;
        }
    }
}
