package app.bootstrap

/** The Firebase Sessions lifecycle client as CoroutineStateMachine arity 1 names it. */
typealias ServerItemColors = app.sessions.SessionLifecycleClient
