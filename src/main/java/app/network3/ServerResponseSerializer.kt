/*
 * Converts ServerResponse to and from a structure of three optional nullable strings, uuid, title
 * and country_code, at element indices 0, 1 and 2. The descriptor fixes those indices,
 * childSerializers lists one serializer per index in the same order, and both deserialize and
 * serialize address fields by index. Deserializing also records which fields were present in a bit
 * mask, which is passed to the ServerResponse constructor along with the values.
 */
@file:OptIn(InternalSerializationApi::class)

package app.network3

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

object ServerResponseSerializer : GeneratedSerializer<ServerResponse> {
    /**
     * Reordering these elements would shift the indices that deserialize, serialize and
     * childSerializers hard-code.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.vpnapp.network.client.entity.ServerResponse") {
        element("uuid", String.serializer().nullable.descriptor, isOptional = true)
        element("title", String.serializer().nullable.descriptor, isOptional = true)
        element("country_code", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable) // uuid, title, country_code
    }

    override fun deserialize(decoder: Decoder): ServerResponse {
        var uuid: String? = null
        var title: String? = null
        var countryCode: String? = null
        // One bit per field found in the input: bit 0 uuid, bit 1 title, bit 2 country_code. For
        // example, input with only title and country_code gives 0b110, that is 6.
        var flags = 0
        var parsingActive = true

        val dec = decoder.beginStructure(descriptor)

        while (parsingActive) {
            val index = dec.decodeElementIndex(descriptor)
            // -1 ends the loop; any index outside 0..2 throws SerializationException.
            when (index) {
                -1 -> parsingActive = false
                // Fields can arrive in any order. A missing field stays null and leaves its bit
                // clear, while an explicit null still sets the bit.
                0 -> {
                    uuid = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), uuid)
                    flags = flags or 0b00000001
                }
                1 -> {
                    title = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), title)
                    flags = flags or 0b00000010
                }
                2 -> {
                    countryCode = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), countryCode)
                    flags = flags or 0b00000100
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }

        // Closes the structure opened by beginStructure, once the decoder reports no more
        // elements.
        dec.endStructure(descriptor)

        // The mask goes first, ahead of the three values.
        return ServerResponse(flags, uuid, title, countryCode)
    }

    override fun serialize(encoder: Encoder, value: ServerResponse) {
        val code = value.countryCode
        val title = value.title
        val uuid = value.uuid

        val output = encoder.beginStructure(descriptor)
        // A null field is skipped unless shouldEncodeElementDefault returns true.
        if (output.shouldEncodeElementDefault(descriptor, 0) || uuid != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), uuid)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || title != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), title)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || code != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), code)
        }
        // Each beginStructure is paired with endStructure, even when all three fields were
        // skipped.
        output.endStructure(descriptor)
    }
}
