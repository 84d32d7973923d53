package om

/** A coroutine job (kotlinx Job), under the name the decompiled cancellation code uses. */
typealias CancellableHandle = kotlinx.coroutines.Job
