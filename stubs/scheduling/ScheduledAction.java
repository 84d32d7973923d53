// Stand-in for a library-internal class (the code does not name its library): an
// action scheduled to run later; perform runs it (SwitchRunnableM case 19).
package scheduling;

public class ScheduledAction {
    public final Runnable action;

    public ScheduledAction(Runnable action) {
        this.action = action;
    }

    public static void perform(ScheduledAction scheduled) {
        scheduled.action.run();
    }
}
