package app.storage

import kotlinx.serialization.json.Json
import selectedserver.SelectedLocation

/** Type converters of the selected-server DAO: the location is stored as JSON text. */
class DiskCacheFactory {
    fun fromLocation(location: SelectedLocation): String =
        Json.encodeToString(SelectedLocation.serializer(), location)

    fun toLocation(text: String): SelectedLocation =
        Json.decodeFromString(SelectedLocation.serializer(), text)
}
