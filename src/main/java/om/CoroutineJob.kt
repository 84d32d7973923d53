package om

/** A coroutine job (kotlinx Job), under the name the decompiled cancellation code uses. */
typealias CoroutineJob = kotlinx.coroutines.Job
