// Stand-in for the myTarget ad SDK's internal device info record (an obfuscated SDK class); only the fields com.bumptech.glide.c.reportDeviceInfo sets.
package sdk;

public final class DeviceInfo {
    public String osVersion;
    public String device;
    public String model;
    public String manufacturer;
    public String packageName;
    public String appVersion;
}
