/*
 * Stand-in for the zMaticoo Android SDK's com.maticoo.sdk.ad.video.VideoOptions (not served by any registry).
 */
package com.maticoo.sdk.ad.video;

public final class VideoOptions {
    private final boolean startMuted;

    private VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static final class Builder {
        private boolean startMuted;

        public Builder setStartMuted(boolean startMuted) { this.startMuted = startMuted; return this; }

        public VideoOptions build() { return new VideoOptions(startMuted); }
    }
}
