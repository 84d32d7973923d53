/*
 * The owner of a suspending resume() step: ResultContinuation re-enters resume with itself when it
 * is resumed, and resume returns the result or COROUTINE_SUSPENDED.
 */
package coroutine.sentinel;

import kotlin.coroutines.Continuation;

public interface ResultOwner {

    Object resume(Continuation<Object> continuation);
}
