package app.uikit.animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.Timer

/**
 * A running java.util.Timer of a composable, as state: null when no timer runs. Disposing the
 * effect that started it cancels the timer and clears this state.
 */
class TimerHandle {
    @JvmField
    val timerState: MutableState<Timer?> = mutableStateOf(null)
}
