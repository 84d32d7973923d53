// Stand-in for the shrunk name of kotlinx.coroutines' IO scheduler (DefaultIoScheduler) in
// decompiled code: b is Dispatchers.IO.
package vm;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class e_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private e_2() {
    }
}
