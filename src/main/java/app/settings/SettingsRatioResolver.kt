package app.settings

/**
 * Reads the ratio from the local override settings first,
 * then falls back to the remote settings.
 */
class SettingsRatioResolver(
    private val localOverrideSettings: SettingSource,
    private val remoteSettings: SettingSource,
) {

    /**
     * Local override wins only if its value is within 0..1. A null or out-of-range value falls
     * through to remote, and to 1.0 if both fail.
     */
    fun resolveFraction(): Double {
        val firstChoice = localOverrideSettings.value()?.toDouble()
        if (firstChoice != null && firstChoice.isFractionRange()) {
            return firstChoice
        }

        val secondChoice = remoteSettings.value()?.toDouble()
        if (secondChoice != null && secondChoice.isFractionRange()) {
            return secondChoice
        }

        return 1.0
    }

    suspend fun resolveAsync() {
        localOverrideSettings.load()
        remoteSettings.load()
    }
}

private fun Double.isFractionRange(): Boolean {
    return this >= 0.0 && this <= 1.0
}
