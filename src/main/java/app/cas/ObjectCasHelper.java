package app.cas;

import com.maticoo.sdk.video.guava.l_2;

import sun.misc.Unsafe;

/**
 * Helper object for performing atomic CAS transition between states.
 */
public abstract class ObjectCasHelper {

    /**
     * Retries the CAS as long as the field still holds {@code expected}.
     */
    public static boolean compareAndSetField(Unsafe unsafe, l_2 instance, long offset, Object expected, Object newValue) {
        while (true) {
            if (unsafe.compareAndSwapObject(instance, offset, expected, newValue)) {
                return true;
            } else if (unsafe.getObject(instance, offset) != expected) {
                return false;
            }
        }
    }
}
