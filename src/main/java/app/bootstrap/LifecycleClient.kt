@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.bootstrap


/** Firebase Sessions' lifecycle client, which the activity callbacks notify. */
typealias LifecycleClient = com.google.firebase.sessions.SessionLifecycleClient

/** 1 tells the client the app came to the foreground, 2 that it went to the background. */
fun LifecycleClient.notifyState(state: Int) {
    if (state == 1) foregrounded() else backgrounded()
}
