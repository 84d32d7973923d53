package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** The String serializer under the decompiled name. */
object TextSerializer {
    @JvmField
    val instance: KSerializer<String> = String.serializer()
}
