// Stand-in for kotlinx.coroutines' internal DispatchException (an obfuscated library-internal class): a failure of the dispatcher with its reason.
package coroutines;

public class DispatchFailure extends RuntimeException {
    private final Throwable reason;

    public DispatchFailure(Throwable reason) {
        super(reason);
        this.reason = reason;
    }

    public Throwable getReason() {
        return reason;
    }
}
