package hn

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx.serialization's String serializer under the name the merged classes read. */
object r1_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
