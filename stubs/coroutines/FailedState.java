// Stand-in for kotlinx.coroutines' internal CompletedExceptionally (an obfuscated library-internal class): a completion state holding its cause.
package coroutines;

public class FailedState {
    private final Throwable cause;
    public final boolean handled;

    public FailedState(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    public Throwable getCause() {
        return cause;
    }
}
