package app.sessions

import android.os.Message
import android.os.Messenger
import java.util.concurrent.LinkedBlockingDeque

/**
 * The app side of the Firebase Sessions lifecycle link: lifecycle messages go to [messenger] (the
 * sessions service) and wait in [queue] while it is not bound or a send fails.
 */
class SessionLifecycleClient(
    @Volatile var messenger: Messenger?,
    val queue: LinkedBlockingDeque<Message> = LinkedBlockingDeque(20),
) {
    companion object {
        /** The newest of [messages] with the code [what], or null. */
        fun latestByCode(messages: List<Message>, what: Int): Message? =
            messages.filter { it.what == what }.maxByOrNull { it.`when` }

        /** The newest message of [messages] with the code [what] (the client is not read). */
        fun build(client: SessionLifecycleClient, messages: List<*>, what: Int): Message? =
            latestByCode(messages.filterIsInstance<Message>(), what)
    }
}
