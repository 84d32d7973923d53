package om

/** A coroutine job (kotlinx Job), under the name the decompiled cancellation code uses. */
typealias ScopeHolder = kotlinx.coroutines.Job
