// Stand-in for the myTarget ad SDK's internal state holder (an obfuscated SDK class): the fields com.bumptech.glide.c.reportDeviceInfo reads and writes.
package tracking;

import android.content.Context;

import sdk.DeviceInfo;

public class SdkStateHolder {
    public static final SdkStateHolder instance = new SdkStateHolder();

    public DeviceInfo deviceInfo;
    public Context context;
    public boolean isInternalApp;
    public final PeriodicScheduler scheduler = new PeriodicScheduler();
    public final StateTask task = new StateTask();
}
