package app.network2

/** Countries the app handles apart; [code] is the ISO 3166 code the geolocation reports. */
enum class Country(val code: String) {
    Russia("RU");

    companion object {
        /** Russia, as the geolocation code names it. */
        @JvmField
        val RU: Country = Russia
    }
}
