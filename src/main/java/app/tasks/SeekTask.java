/*
 * Defers a call carrying an int and a long to a target; the opcode decides both the method and
 * whether the int or the long comes first.
 */
package app.tasks;

import com.inmobi.media.g6_2;
import com.inmobi.media.r6;
import com.maticoo.sdk.video.exo.video.w_2;

/**
 * Runnable that passes an int and a long value to the target's callback
 * chosen by the opcode.
 */
public final class SeekTask implements Runnable {

    public final int opcode;
    public final Object target;
    public final int index;
    public final long time;

    public SeekTask(w_2 target, int index, long time) {
        this.opcode = 0;
        this.target = target;
        this.index = index;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: ((w_2) target).b(index, time); break;
            case 1: ((w_2) target).a(time, index); break;
            default: r6.b((g6_2) target, time, index); break;
        }
    }

    /**
     * Here the int precedes the opcode and the long follows it; the typed constructor above fixes
     * opcode 0.
     */
    public SeekTask(Object target, int arg1, int opcode, long arg2) {
        this.opcode = opcode;
        this.target = target;
        this.time = arg2;
        this.index = arg1;
    }
}
