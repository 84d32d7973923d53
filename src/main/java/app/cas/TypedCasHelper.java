package app.cas;

import com.maticoo.sdk.video.guava.k_2;
import com.maticoo.sdk.video.guava.l_2;

import sun.misc.Unsafe;

/**
 * Helper object for performing atomic CAS transition between states.
 */
public abstract class TypedCasHelper {

    /**
     * Retries the CAS as long as the field still holds {@code expected}.
     */
    public static boolean compareAndSetField(Unsafe unsafe, l_2 instance, long offset, k_2 expected, k_2 newValue) {
        while (true) {
            // Returns true only when this call made the swap; if another thread already stored
            // newValue, the result is false.
            if (unsafe.compareAndSwapObject(instance, offset, expected, newValue)) {
                return true;
            } else if (unsafe.getObject(instance, offset) != expected) {
                return false;
            }
        }
    }
}
