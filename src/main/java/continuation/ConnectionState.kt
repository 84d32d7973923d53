package continuation

/**
 * The owner that InvokeContinuation and ListFetchContinuation resume: [update] (the fetch of one
 * item) and [loadList] (the sync of a list), each a suspend function that takes its frame as the
 * continuation.
 */
abstract class ConnectionState {
    abstract suspend fun update(value: Any?): Any?

    abstract suspend fun loadList(list: List<*>?): Any?
}
