/*
 * Stand-in for the zMaticoo Android SDK's com.maticoo.sdk.InitConfiguration (not served by any registry).
 */
package com.maticoo.sdk;

public final class InitConfiguration {
    private final String appKey;

    private InitConfiguration(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() { return appKey; }

    public static final class Builder {
        private String appKey;

        public Builder appKey(String appKey) { this.appKey = appKey; return this; }

        public InitConfiguration build() { return new InitConfiguration(appKey); }
    }
}
