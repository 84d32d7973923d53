// Stand-in for the shrunk name of kotlinx.coroutines' default scheduler type (DefaultScheduler)
// in decompiled code: it holds the default dispatcher.
package vm;

import kotlinx.coroutines.CoroutineDispatcher;

public final class f_2 {
    public final CoroutineDispatcher dispatcher;

    public f_2(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
