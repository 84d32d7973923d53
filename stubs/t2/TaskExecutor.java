// Stand-in for an internal of Google datatransport-runtime (no public API), with only the members the app code calls.
package t2;

import java.util.concurrent.Executor;

/** The default scheduler: runs scheduling work on its executor. */
public final class TaskExecutor {
    public final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }
}
