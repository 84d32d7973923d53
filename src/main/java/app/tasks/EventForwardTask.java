/*
 * Defers a call carrying one argument and two long values to a receiver chosen by the opcode;
 * every case passes valueA and then valueB, after the argument.
 */
package app.tasks;

import com.maticoo.sdk.video.exo.video.w_2;

/**
 * Runnable that forwards an argument and two long values to the receiver's
 * callback chosen by the opcode.
 */
public final class EventForwardTask implements Runnable {

    public final int _opcode;
    public final Object receiver;
    public final Object argument;
    public final long valueA;
    public final long valueB;

    /**
     * The opcode sits between the argument and the two long values in this parameter list, so
     * callers must keep that order.
     */
    public EventForwardTask(Object receiver, Object argument, int opcode, long valueA, long valueB) {
        this._opcode = opcode;
        this.receiver = receiver;
        this.argument = argument;
        this.valueA = valueA;
        this.valueB = valueB;
    }

    @Override
    public final void run() {
        // Opcodes 0 to 6 have their own case; any other value goes to the default branch.
        switch (_opcode) {
            case 0:
                ((w_2) receiver).b((String) argument, valueA, valueB);
                break;
            case 1:
                ((androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) receiver).decoderInitialized((String) argument, valueA, valueB);
                break;
            case 2:
                ((androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) receiver).decoderInitialized((String) argument, valueA, valueB);
                break;
            case 3:
                ((com.maticoo.sdk.video.exo.audio.w_2) receiver).b((String) argument, valueA, valueB);
                break;
            // Cases 4 and 5 call static methods with receiver as the first parameter and cast
            // argument to Boolean and b3_2; every other case needs a String argument.
            case 4:
                com.my.tracker.obfuscated.i2_2.f((com.my.tracker.obfuscated.i2_2) receiver, (Boolean) argument, valueA, valueB);
                break;
            case 5:
                com.my.tracker.obfuscated.i2_2.j((com.my.tracker.obfuscated.i2_2) receiver, (com.my.tracker.obfuscated.b3_2) argument, valueA, valueB);
                break;
            case 6:
                ((yads.aj3) receiver).b((String) argument, valueA, valueB);
                break;
            default:
                ((yads.al_2) receiver).b((String) argument, valueA, valueB);
                break;
        }
    }
}
