// Stand-in for an internal of Google datatransport-runtime (no public API), with only the members the app code calls.
package o1;

import l2.ResponseCallback;
import t2.TaskExecutor;

/** One scheduling job of the default scheduler (kind 6: schedule an event); stores nothing and reports success. */
public final class ExecutorTask implements Runnable {
    private final TaskExecutor owner;
    private final Object config;
    private final ResponseCallback callback;
    private final Object event;
    private final int kind;

    public ExecutorTask(TaskExecutor owner, Object config, ResponseCallback callback, Object event, int kind) {
        this.owner = owner;
        this.config = config;
        this.callback = callback;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onSchedule(null);
        }
    }
}
