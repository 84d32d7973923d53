package sessions

import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.firebase.sessions.api.SessionSubscriber

/**
 * The session subscribers registered through [register] (also registered with Firebase Sessions),
 * by name; BootstrapTask kind 1 tells them of a new session id.
 */
object SessionSubscribers {
    private val subscribers = LinkedHashMap<SessionSubscriber.Name, SessionSubscriber>()

    @Synchronized
    fun register(subscriber: SessionSubscriber) {
        subscribers[subscriber.sessionSubscriberName] = subscriber
        FirebaseSessionsDependencies.register(subscriber)
    }

    @Synchronized
    fun registered(): Map<SessionSubscriber.Name, SessionSubscriber> = LinkedHashMap(subscribers)
}
