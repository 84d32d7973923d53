package app.compose.controls

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** How a chip is drawn: filled with its container colour, or only outlined. */
enum class ChipVariant {
    Filled,
    Outlined,
}

/** Holds the chip button, which its restart lambda (ChipButtonContent) calls from Java. */
object ChipButtonKt {
    /**
     * A chip with [text]: filled with [containerColor] when [variant] is Filled or the chip is
     * [selected], framed by [borderColor]; [onClick] runs only while [enabled].
     */
    @Composable
    @JvmStatic
    @JvmName("ChipButton")
    fun ChipButton(
        modifier: Modifier,
        text: String,
        enabled: Boolean,
        selected: Boolean,
        variant: ChipVariant,
        onClick: () -> Unit,
        shape: Shape,
        borderColor: Color,
        containerColor: Color,
    ) {
        Surface(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            color = if (selected || variant == ChipVariant.Filled) containerColor else Color.Transparent,
            border = BorderStroke(1.dp, borderColor),
        ) {
            Text(text, modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp))
        }
    }
}
