/*
 * Encodes each constant of values as its plain name inside a primitive string descriptor. On
 * decode it looks the read string up among the same values.
 */
package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Writes an enum constant of [values] as its name, under [serialName]. */
class EnumTypeSerializer<T : Enum<T>>(serialName: String, private val values: Array<T>) : KSerializer<T> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(value.name)
    }

    override fun deserialize(decoder: Decoder): T {
        val name = decoder.decodeString()
        // The match is exact and case-sensitive: "premium" would not find PREMIUM. A name that is
        // not found throws SerializationException, which carries the serial name.
        return values.firstOrNull { it.name == name }
            ?: throw SerializationException("$name is not a valid enum ${descriptor.serialName}")
    }
}
