/*
 * Relays every update frame of a ValueAnimator to one of two L0 static calls. Each call gets the
 * live animator along with the q7_2 and View bound at construction.
 */
package app.dispatch2;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.L0;
import com.inmobi.media.q7_2;

public final class SwitchAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int selector;
    public final q7_2 target;
    public final View view;

    public SwitchAnimatorUpdateListener(q7_2 target, View view, int selector) {
        this.selector = selector;
        this.target = target;
        this.view = view;
    }


    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.selector) {
            case 0:
                L0.a(this.target, this.view, animation);
                return;
            // Selector 0 picks L0.a. Every other value lands here and calls L0.b on each animation
            // update.
            default:
                L0.b(this.target, this.view, animation);
                return;
        }
    }
}
