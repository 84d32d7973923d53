package app.sessions

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.LinkedBlockingDeque

/**
 * The app side of the Firebase Sessions lifecycle link: lifecycle messages go to [messenger] (the
 * sessions service) and wait in [queue] while it is not bound or a send fails.
 */
class SessionLifecycleClient(
    @Volatile var messenger: Messenger?,
    val queue: LinkedBlockingDeque<Message> = LinkedBlockingDeque(20),
) {
    /** A client with no service bound yet (the context is where Firebase Sessions runs its work). */
    constructor(context: CoroutineContext) : this(null)

    /** Binds [messenger] to the sessions service and sends the queued messages; unbinding clears it. */
    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            messenger = service?.let { Messenger(it) }
            generateSequence { queue.poll() }.forEach { send(it) }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            messenger = null
        }
    }

    /** Tells the service of a lifecycle event (1 foreground, 2 background), or queues it while unbound. */
    fun sendLifecycleEvent(what: Int) = send(Message.obtain(null, what, 0, 0))

    private fun send(message: Message) {
        val target = messenger
        try {
            if (target != null) target.send(message) else queue.offer(message)
        } catch (e: RemoteException) {
            queue.offer(message)
        }
    }

    companion object {
        /** The newest of [messages] with the code [what], or null. */
        fun latestByCode(messages: List<Message>, what: Int): Message? =
            messages.filter { it.what == what }.maxByOrNull { it.`when` }

        /** The newest message of [messages] with the code [what] (the client is not read). */
        fun build(client: SessionLifecycleClient, messages: List<*>, what: Int): Message? =
            latestByCode(messages.filterIsInstance<Message>(), what)
    }
}
