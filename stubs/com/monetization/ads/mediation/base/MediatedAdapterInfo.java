/*
 * Stand-in for Yandex Mobile Ads' mediation host type com.monetization.ads.mediation.base.MediatedAdapterInfo
 * (not served by any registry): the adapter's self-description, made through its Builder.
 */
package com.monetization.ads.mediation.base;

/**
 * In this stub the network SDK version is stored but has no getter, while the public class also
 * lets the host read it back; build() here also accepts any value, null included, without a check.
 */
public final class MediatedAdapterInfo {
    private final String adapterVersion;
    private final String networkName;
    private final String networkSdkVersion;

    private MediatedAdapterInfo(String adapterVersion, String networkName, String networkSdkVersion) {
        this.adapterVersion = adapterVersion;
        this.networkName = networkName;
        this.networkSdkVersion = networkSdkVersion;
    }

    public String getAdapterVersion() { return adapterVersion; }

    public String getNetworkName() { return networkName; }

    public static final class Builder {
        private String adapterVersion;
        private String networkName;
        private String networkSdkVersion;

        public Builder setAdapterVersion(String adapterVersion) { this.adapterVersion = adapterVersion; return this; }

        public Builder setNetworkName(String networkName) { this.networkName = networkName; return this; }

        public Builder setNetworkSdkVersion(String networkSdkVersion) { this.networkSdkVersion = networkSdkVersion; return this; }

        public MediatedAdapterInfo build() { return new MediatedAdapterInfo(adapterVersion, networkName, networkSdkVersion); }
    }
}
