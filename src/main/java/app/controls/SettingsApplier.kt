package app.controls

/**
 * Holds whether a setting is on; CoroutineStateMachine's default arity applies the stored value
 * to it.
 */
class SettingsApplier {
    @Volatile
    var enabled: Boolean = false
        private set

    companion object {
        fun update(applier: SettingsApplier, enabled: Boolean) {
            applier.enabled = enabled
        }
    }
}
