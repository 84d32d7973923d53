package androidx.room

import kotlinx.serialization.json.JsonElement
import kotlin.jvm.internal.Ref

/**
 * Kind 0 forwards to AmbiguousColumnResolver.keepFirstCandidate. Kind 1 writes the argument into target so the
 * caller can read it back after the call.
 */
class c(
    @JvmField val target: Ref.ObjectRef<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> AmbiguousColumnResolver.keepFirstCandidate(target, p1 as List<String?>)
            else -> {
                target.element = p1 as JsonElement
                Unit
            }
        }
    }
}
