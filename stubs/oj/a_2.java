// Stand-in for the shrunk name of Kotlin's kotlin.ResultKt in the decompiled coroutine bodies
// (app/connection/*): i0 is ResultKt.throwOnFailure.
package oj;

public final class a_2 {
    private a_2() {
    }

    /** Rethrows the failure a coroutine was resumed with; does nothing for a normal result. */
    public static void i0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
