package androidx.room

import kotlin.jvm.internal.Ref

/**
 * The candidate step of [AmbiguousColumnResolver.resolve]: each column match is offered in turn.
 * Room ranks them with its private Solution type, which no public API exposes, so the first
 * candidate is kept in [target].
 */
fun AmbiguousColumnResolver.keepFirstCandidate(target: Ref.ObjectRef<Any?>, candidate: List<String?>) {
    if (target.element == null) target.element = candidate
}
