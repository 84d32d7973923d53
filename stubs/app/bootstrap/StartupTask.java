// Stand-in for an internal of a start-up task library (no registry serves it under
// this name): a task that holds the queue it runs on. Only the member SwitchRunnableM (case 21) reads.
package app.bootstrap;

import work.TaskQueue;

public class StartupTask {
    /** The queue the task's steps are enqueued on (a v2.SerialTaskQueue). */
    public final TaskQueue executor;

    public StartupTask(TaskQueue executor) {
        this.executor = executor;
    }
}
