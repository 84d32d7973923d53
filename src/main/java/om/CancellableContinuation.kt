package om

typealias CancellableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
