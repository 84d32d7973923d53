package un

import androidx.compose.foundation.clickable
import androidx.compose.material3.ripple
import androidx.compose.ui.Modifier

/**
 * Click helpers for list rows.
 */
object ClickModifiers {
    /** The modifier made clickable; a ripple shows only when withRipple is true. */
    @JvmStatic
    fun clickable(modifier: Modifier, withRipple: Boolean, onClick: () -> Unit): Modifier =
        modifier.clickable(
            interactionSource = null,
            indication = if (withRipple) ripple() else null,
            onClick = onClick
        )
}
