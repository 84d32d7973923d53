// Stand-in for kotlinx.coroutines' TimeoutCancellationException with its internal coroutine field (an obfuscated library-internal class).
package coroutines;

public class CoroutineTimeout extends RuntimeException {
    private final Object coroutine;

    public CoroutineTimeout(String message, Object coroutine) {
        super(message);
        this.coroutine = coroutine;
    }

    public Object getCoroutine() {
        return coroutine;
    }
}
