// Stand-in for an ad SDK's internal Ignite version record (an obfuscated SDK class), built by com.bumptech.glide.c.parseIgniteVersion.
package ignite;

public final class IgniteVersionInfo {
    public final boolean isGetPropertySupported;
    public final String igniteVersion;

    public IgniteVersionInfo(boolean isGetPropertySupported, String igniteVersion) {
        this.isGetPropertySupported = isGetPropertySupported;
        this.igniteVersion = igniteVersion;
    }
}
