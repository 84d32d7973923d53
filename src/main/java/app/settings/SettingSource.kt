package app.settings

/** One source of a numeric setting: [load] refreshes it, [value] is the current value or null. */
interface SettingSource {
    fun value(): Double?

    suspend fun load()
}
