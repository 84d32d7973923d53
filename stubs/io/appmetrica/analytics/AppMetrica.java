// Stand-in for AppMetrica analytics, which no registry here serves: activation records the config and sends nothing.
package io.appmetrica.analytics;

import android.content.Context;

public final class AppMetrica {
    private static volatile AppMetricaConfig activeConfig;

    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig config) {
        activeConfig = config;
    }
}
