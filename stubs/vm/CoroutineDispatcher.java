// Stand-in for the IO dispatcher of kotlinx.coroutines (Dispatchers.IO) as R8 renamed it.
package vm;

import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatcher {
    public static final kotlinx.coroutines.CoroutineDispatcher instance = Dispatchers.getIO();

    private CoroutineDispatcher() {
    }
}
