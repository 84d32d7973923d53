package un

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** kotlinx.serialization helpers under the name the merged classes call them. */
object l_2 {
    /** The nullable form of [serializer]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun k(serializer: KSerializer<*>): KSerializer<Any?> = (serializer as KSerializer<Any>).nullable
}
