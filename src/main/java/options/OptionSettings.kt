package options

/** Whether the option is on ([OptionOn]) or off ([OptionOff]). */
sealed interface OptionMode

data object OptionOn : OptionMode

data object OptionOff : OptionMode

/** The stored option settings: its [mode]. */
data class OptionSettings(val mode: OptionMode)
