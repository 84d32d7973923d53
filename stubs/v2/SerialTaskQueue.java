// Stand-in for an internal of a start-up task library: a queue that runs its
// tasks one at a time, in the order enqueued, on the executor it is given. Only the member the code calls.
package v2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import work.TaskQueue;

public class SerialTaskQueue implements TaskQueue {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialTaskQueue(Executor executor) {
        this.executor = executor;
    }

    /** Adds the task; it starts once every task enqueued before it has finished. */
    public synchronized void enqueue(Runnable task) {
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                next();
            }
        });
        if (active == null) {
            next();
        }
    }

    private synchronized void next() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
