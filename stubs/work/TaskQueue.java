// Stand-in for an internal of a start-up task library: the type of
// app.bootstrap.StartupTask's queue. The code calls no member on it; v2.SerialTaskQueue is the one queue.
package work;

public interface TaskQueue {
}
