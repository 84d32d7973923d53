// Stand-in for a merged lambda class of a start-up task library: kind picks the
// step run for the task. The code only makes kind 6 (SwitchRunnableM case 21), whose body it does not hold,
// so run does nothing.
package tasks;

import app.bootstrap.StartupTask;

public class StartupStep implements Runnable {
    public final StartupTask task;
    public final int kind;

    public StartupStep(StartupTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
