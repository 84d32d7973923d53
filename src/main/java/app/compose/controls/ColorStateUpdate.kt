/*
 * Picks one of three packed color values based on the kind of validation state, and writes it as a
 * Compose Color into a shared mutable state each time run is called.
 */
package app.compose.controls

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.validation.InputValidationState

class ColorStateUpdate(
    private val source: InputValidationState,
    private val emptyColor: Long,
    private val textColor: Long,
    private val fallbackColor: Long,
    private val colorState: MutableState<Color>
) {
    fun run() {
        colorState.value = Color(
            when (source) {
                EmptyVisualTransformation -> emptyColor
                is IndexedVisualTransformation -> textColor
                OtherVisualTransformation -> fallbackColor
                else -> throw NoWhenBranchMatchedException()
            }.toULong()
        )
    }
}
