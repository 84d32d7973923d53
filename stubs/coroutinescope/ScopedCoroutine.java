// Stand-in for kotlinx.coroutines' internal ScopeCoroutine (an obfuscated library-internal class): only the members com.bumptech.glide.c.runUndispatched calls.
package coroutinescope;

import kotlin.coroutines.Continuation;

public abstract class ScopedCoroutine implements Continuation<Object> {
    public abstract void completeWithState(Object state);

    public abstract Object makeCompletingOnce(Object proposedUpdate);

    public abstract void onUndispatchedCompletion();
}
