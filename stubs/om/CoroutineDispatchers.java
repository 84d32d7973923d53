// Stand-in for kotlinx.coroutines.Dispatchers as R8 renamed it; renamed by the decompiler.
package om;

import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public static final Dispatchers shared = Dispatchers.INSTANCE;

    private CoroutineDispatchers() {
    }
}
