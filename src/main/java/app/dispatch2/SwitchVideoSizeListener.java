/*
 * Forwards MediaPlayer video-size changes, with the player and the new width and height, to a
 * handler chosen by the selector. The bound View is cast to B6 for selector 0 and to s8_2
 * otherwise.
 */
package app.dispatch2;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.B6;
import com.inmobi.media.s8_2;

public final class SwitchVideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    public final int selector;
    public final View view;

    public SwitchVideoSizeListener(View view, int selector) {
        this.selector = selector;
        this.view = view;
    }


    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        switch (this.selector) {
            // The cast runs on each callback, so a View of the wrong class throws
            // ClassCastException inside onVideoSizeChanged.
            case 0:
                B6.a((B6) this.view, mp, width, height);
                return;
            default:
                s8_2.c((s8_2) this.view, mp, width, height);
                return;
        }
    }
}
