// Stand-in for a library-internal class (the code does not name its library;
// not app.events.EventDispatcher): events queued for a listener. A Flush hands the queued events over
// (SwitchRunnableM's default case).
package events;

import java.util.ArrayDeque;
import java.util.function.Consumer;

public class EventDispatcher {
    private final ArrayDeque<Object> queued = new ArrayDeque<>();
    public final Consumer<Object> listener;

    public EventDispatcher(Consumer<Object> listener) {
        this.listener = listener;
    }

    public synchronized void post(Object event) {
        queued.add(event);
    }

    private synchronized Object next() {
        return queued.poll();
    }

    /** A flush of one dispatcher's queue. */
    public static class Flush {
        public final EventDispatcher dispatcher;

        public Flush(EventDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public static void flush(Flush flush) {
            Object event;
            while ((event = flush.dispatcher.next()) != null) {
                flush.dispatcher.listener.accept(event);
            }
        }
    }
}
