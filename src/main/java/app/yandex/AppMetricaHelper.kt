package app.yandex

import android.content.Context

/**
 * What the Yandex provider needs to start Yandex Mobile Ads and AppMetrica: the application context.
 */
class AppMetricaHelper(val context: Context)
