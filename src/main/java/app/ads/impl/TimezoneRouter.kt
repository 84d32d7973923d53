package app.ads.impl

import app.geo.Timezone

/**
 * Region index of each time zone, by ordinal: 1 and 2 are RU and BY (Yandex ads, AppMetrica, route
 * AUTO), 6 is UA (route AUTO); 0 is any other zone.
 */
object TimezoneRouter {
    private val regionIndices = IntArray(Timezone.entries.size).also {
        it[Timezone.RU.ordinal] = 1
        it[Timezone.BY.ordinal] = 2
        it[Timezone.UA.ordinal] = 6
    }

    @JvmStatic
    fun getRegionIndices(): IntArray = regionIndices
}
