/*
 * Forwards each global-layout callback to one of two static methods picked by kind: kind 0 passes
 * target to CustomizableMediaView.b, and any other kind passes it to AccessibilityListDelegate.a.
 */
package app.layout;

import android.view.ViewTreeObserver;

import com.monetization.ads.nativeads.CustomizableMediaView;
import com.yandex.div.core.view2.AccessibilityListDelegate;

public final class GlobalLayoutAdapter implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                // target must match the type its kind expects, or the cast throws
                // ClassCastException on every layout pass.
                CustomizableMediaView.b((CustomizableMediaView) this.target);
                return;
            default:
                AccessibilityListDelegate.a((AccessibilityListDelegate) this.target);
                return;
        }
    }
}
