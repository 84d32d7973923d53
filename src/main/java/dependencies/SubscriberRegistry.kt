package dependencies

/** The registered session subscribers under the name CoroutineTasks kind 0 imports. */
typealias SubscriberRegistry = app.sessions.SubscriberRegistry
