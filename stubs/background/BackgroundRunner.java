// Stand-in for a library-internal class (the code does not name its library): work
// queued to run in the background; runPending runs what is queued, in order (SwitchRunnableM case 25).
package background;

import java.util.ArrayDeque;

public class BackgroundRunner {
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public synchronized void add(Runnable task) {
        pending.add(task);
    }

    public static void runPending(BackgroundRunner runner) {
        Runnable task;
        while ((task = runner.next()) != null) {
            task.run();
        }
    }

    private synchronized Runnable next() {
        return pending.poll();
    }
}
