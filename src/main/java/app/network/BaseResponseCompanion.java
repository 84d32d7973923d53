package app.network;

import kotlinx.serialization.KSerializer;

/** The companion of BaseResponse: its serializer for a given data serializer. */
public final class BaseResponseCompanion {
    public final <T> KSerializer<BaseResponse<T>> serializer(KSerializer<T> typeSerial0) {
        return new BaseResponseSerializer<>(typeSerial0);
    }
}
