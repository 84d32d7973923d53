package common

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** Serializer wrappers under the decompiled name. */
object SerializerWrappers {
    /** [serializer] that also reads and writes null. */
    fun <T : Any> wrap(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
