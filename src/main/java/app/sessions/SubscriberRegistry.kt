package app.sessions

import app.subscribers.RegisteredSubscriber
import com.google.firebase.sessions.api.SessionSubscriber
import sessions.SessionSubscribers

/** The registered session subscribers by name (sessions.SessionSubscribers), each with its state. */
object SubscriberRegistry {
    fun getSubscribers(): Map<SessionSubscriber.Name, RegisteredSubscriber> =
        SessionSubscribers.registered().mapValues { RegisteredSubscriber(RegisteredSubscriber.State(it.value)) }

    /** The registered subscribers by name, each with its data collection state. */
    fun getRegisteredSubscribers(): Map<SessionSubscriber.Name, RegisteredSubscriber.State> =
        getSubscribers().mapValues { it.value.state }
}
