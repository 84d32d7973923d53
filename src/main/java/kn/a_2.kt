package kn

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** kotlinx.serialization's empty serializers module under the name the merged classes read. */
object a_2 {
    @JvmField
    val a: SerializersModule = EmptySerializersModule()
}
