package app.tasks;

import com.maticoo.sdk.video.exo.decoder.f_2;
import com.maticoo.sdk.video.exo.video.w_2;

/**
 * Runnable that passes a decoder value to one of two player callbacks,
 * chosen by the opcode.
 */
public final class VideoActionTask implements Runnable {

    public final int _opcode;
    public final w_2 player;
    public final f_2 decoder;

    /**
     * A null player is not rejected here; it throws NullPointerException only once run executes.
     */
    public VideoActionTask(w_2 player, f_2 decoder, int opcode) {
        this._opcode = opcode;
        this.player = player;
        this.decoder = decoder;
    }

    @Override
    public final void run() {
        // Only 0 selects d. Every other opcode, including negatives, calls c with the same
        // decoder.
        switch (_opcode) {
            case 0:
                player.d(decoder);
                break;
            default:
                player.c(decoder);
                break;
        }
    }
}
