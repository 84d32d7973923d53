package pl

/** Kotlin's Continuation under the decompiled name. */
typealias ContinuationCallback = kotlin.coroutines.Continuation<Any?>
