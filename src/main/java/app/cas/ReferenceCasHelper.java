/*
 * Atomically swaps an e_2 field of an l_2 instance at a raw Unsafe offset, returning true once the
 * swap succeeds.
 */
package app.cas;

import com.maticoo.sdk.video.guava.e_2;
import com.maticoo.sdk.video.guava.l_2;

import sun.misc.Unsafe;

/**
 * Thread-safe atomic transition between states using CAS.
 */
public abstract class ReferenceCasHelper {

    public static boolean compareAndSetField(Unsafe unsafe, l_2 instance, long offset, e_2 expected, e_2 newValue) {
        while (true) {
            if (unsafe.compareAndSwapObject(instance, offset, expected, newValue)) {
                return true;
            } else if (unsafe.getObject(instance, offset) != expected) {
                return false;
            }
        }
    }
}
