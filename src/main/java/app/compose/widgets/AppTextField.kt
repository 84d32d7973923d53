package app.compose.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The text rows its restart lambda (ArrangedComposable) calls through this holder. */
object AppTextField {
    /**
     * [label] then [text] in one row placed by [arrangement], [spacing] dp apart; the text is
     * [minWidth] to [maxWidth] dp wide.
     */
    @Composable
    @JvmStatic
    fun ArrangedText(
        modifier: Modifier,
        text: String,
        spacing: Int,
        minWidth: Int,
        maxWidth: Int,
        arrangement: Arrangement.Horizontal,
        label: String,
    ) {
        Row(modifier = modifier, horizontalArrangement = arrangement, verticalAlignment = Alignment.CenterVertically) {
            Text(label)
            Spacer(Modifier.width(spacing.dp))
            Text(text, modifier = Modifier.widthIn(min = minWidth.dp, max = maxWidth.dp))
        }
    }
}
