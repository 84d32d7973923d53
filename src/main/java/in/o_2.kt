package `in`

/** kotlinx.serialization's JsonElement under the name SwitchUpdater 6 uses. */
typealias o_2 = kotlinx.serialization.json.JsonElement
