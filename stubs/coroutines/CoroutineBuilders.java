// Stand-in for kotlinx.coroutines' internal job-state helpers (an obfuscated library-internal class): the waiting-for-children marker and unboxState.
package coroutines;

public final class CoroutineBuilders {
    public static final Object waitingChildren = new Object();

    private CoroutineBuilders() {
    }

    public static Object unboxState(Object state) {
        return state;
    }
}
