package app.network;

import app.serial.SerialEntity;
import app.serial.SerialModel;

import app.descriptors.ClassDescriptor;
import app.descriptors.ConfigValidator;

@SerialModel
@SerialEntity
public final class BaseResponse<T> {
    public static final BaseResponseCompanion Companion = new BaseResponseCompanion();
    public static final ClassDescriptor DESCRIPTOR;
    public final Object data;

    static {
        ClassDescriptor descriptor = new ClassDescriptor("com.vpnlib.network.entity.BaseResponse", null, 1);
        descriptor.addElement("data", false);
        DESCRIPTOR = descriptor;
    }

    /**
     * seen is a bitmask of the fields that were decoded; bit 0 is data.
     */
    public BaseResponse(int seen, Object data) {
        // If data is missing, the missing fields are reported. The throw makes sure construction
        // never finishes without data.
        if ((seen & 1) != 1) {
            ConfigValidator.reportMissingFields(seen, 1, DESCRIPTOR);
            throw null;
        }
        this.data = data;
    }
}
