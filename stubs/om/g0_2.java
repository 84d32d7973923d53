// Stand-in for kotlinx.coroutines' internal job helpers (the obfuscated om.g0_2 that app/screen/coroutine/ScreenCoroutine.java case 2 uses): the job of a context and a cancellation callback on it. The stand-in registers nothing, so a cancelled job does not interrupt the running thread.
package om;

import kotlin.coroutines.CoroutineContext;

public final class g0_2 {
    private g0_2() {
    }

    /** The job of [context] (JobKt.getJob). */
    public static Object t(CoroutineContext context) {
        return context.get(kotlinx.coroutines.Job.Key);
    }

    /** A new active job with no parent (JobKt.Job), as app/lambdas/ConnectionManager.kt builds its scope with. */
    public static kotlinx.coroutines.CompletableJob e() {
        return kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null);
    }

    /** Registers [threadState] to hear of the job's cancellation; returns the handle (none here). */
    public static Object w(Object job, boolean onCancelling, f2_2 threadState) {
        return null;
    }
}
