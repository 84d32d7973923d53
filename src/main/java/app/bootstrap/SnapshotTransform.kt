package app.bootstrap

/**
 * The request-to-state step of an image painter (BootstrapTask kind 4): CoroutineStateMachine
 * arity 7 with the painter as its second value; the continuation argument is not kept.
 */
@Suppress("FunctionName")
fun SnapshotTransform(painter: Any?, continuation: Any?, arity: Int): suspend (Any?) -> Any? =
    CoroutineStateMachine(painter, arity)
