package app.subscribers

import com.google.firebase.sessions.api.SessionSubscriber

/** A registered session subscriber, with its data collection [state]. */
class RegisteredSubscriber(val state: State) {
    class State(val subscriber: SessionSubscriber) {
        fun isEnabled(): Boolean = subscriber.isDataCollectionEnabled
    }
}
