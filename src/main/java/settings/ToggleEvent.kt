package settings

/**
 * A settings switch was toggled to [enabled].
 */
data class ToggleEvent(val enabled: Boolean)
