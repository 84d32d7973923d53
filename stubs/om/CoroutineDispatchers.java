// Stand-in for kotlinx.coroutines.Dispatchers as R8 renamed it.
package om;

import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public static final Dispatchers shared = Dispatchers.INSTANCE;

    private CoroutineDispatchers() {
    }
}
