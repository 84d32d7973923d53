/*
 * Describes a serialized response with one required field, data, whose type comes from the element
 * serializer passed to serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class BaseResponse<T> {
    public static final BaseResponseCompanion Companion = new BaseResponseCompanion();
    /**
     * One descriptor is shared by every element type, and it lists data as its single,
     * non-optional element.
     */
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;
    public final Object data;

    static {
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.vpnlib.network.entity.BaseResponse", null, 1);
        descriptor.addElement("data", false);
        DESCRIPTOR = descriptor;
    }

    /**
     * seen is a bitmask of the fields that were read, with bit 0 standing for data. With seen 1
     * data is stored; with seen 0 a missing-field exception is thrown naming data.
     */
    public BaseResponse(int seen, Object data) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DESCRIPTOR);
            throw null;
        }
        this.data = data;
    }

    /** The serializer of a response whose data is read with [typeSerial0]. */
    public static <T> KSerializer<BaseResponse<T>> serializer(KSerializer<T> typeSerial0) {
        return Companion.serializer(typeSerial0);
    }
}
