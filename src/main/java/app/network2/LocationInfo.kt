package app.network2

/** A resolved location: its ISO country code. */
data class LocationInfo(val countryCode: String?)
