/*
 * Serializes BaseResponse as one element at index 0, whose data uses the given serializer.
 * Deserializing loops over element indexes until DECODE_DONE and records which elements were read
 * as a bit mask passed to the constructor.
 */
package app.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.SerializationException

/** Reads and writes `{"data": ...}` with [typeSerial0] for the data. */
class BaseResponseSerializer<T>(private val typeSerial0: KSerializer<T>) : KSerializer<BaseResponse<T>> {
    override val descriptor: SerialDescriptor = BaseResponse.DESCRIPTOR

    override fun deserialize(decoder: Decoder): BaseResponse<T> {
        val composite = decoder.beginStructure(descriptor)
        // Bit 1 is set once element 0 has been read, so 0 means "data" was absent; the constructor
        // receives this mask.
        var seen = 0
        var data: Any? = null
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    data = composite.decodeSerializableElement(descriptor, 0, typeSerial0, data as T?)
                    seen = seen or 1
                }
                else -> throw SerializationException("Unknown element index $index")
            }
        }
        // Must run after DECODE_DONE to finish the object; without it the decoder is left inside
        // the structure.
        composite.endStructure(descriptor)
        return BaseResponse(seen, data)
    }

    override fun serialize(encoder: Encoder, value: BaseResponse<T>) {
        val composite = encoder.beginStructure(descriptor)
        @Suppress("UNCHECKED_CAST")
        composite.encodeSerializableElement(descriptor, 0, typeSerial0, value.data as T)
        composite.endStructure(descriptor)
    }
}
