/*
 * Draws one menu entry as a full-width horizontal row that responds to taps anywhere on it through
 * onClick. IconSpec pairs a drawable with its tint colour resource, and the row takes one for each
 * end. The two icons have a fixed size, and the title takes whatever width is left between them.
 * The highlighted flag changes only the title's colour; neither icon reacts to it.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import app.uikit.theme.AppTextStyles
import app.uikit.theme.Dimens
import com.free.vpn.uikit.R

/**
 * An icon of a row: its drawable and tint resources.
 */
data class IconSpec(val iconRes: Int, val colorRes: Int)

/**
 * A tappable menu row: start icon, title and end icon. A [highlighted] row shows its title in the
 * primary color.
 */
@Composable
fun MenuRow(
    modifier: Modifier,
    title: String,
    highlighted: Boolean,
    startIcon: IconSpec,
    endIcon: IconSpec,
    onClick: () -> Unit,
) {
    /**
     * clickable comes before padding, so the ripple and the tap target also cover the padded
     * edges. Children are spaced a fixed spacingMedium apart.
     */
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both icons pass a null content description, so screen readers announce only the title.
        Icon(
            painter = painterResource(startIcon.iconRes),
            contentDescription = null,
            modifier = Modifier.size(Dimens.iconSize),
            tint = colorResource(startIcon.colorRes)
        )
        // weight(1f) gives the title all the width the icons leave, which keeps the end icon at
        // the right edge even when the title is short.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = colorResource(if (highlighted) R.color.primary_200 else R.color.gray_600),
            style = AppTextStyles.optionStyle
        )
        Icon(
            painter = painterResource(endIcon.iconRes),
            contentDescription = null,
            modifier = Modifier.size(Dimens.iconSize),
            tint = colorResource(endIcon.colorRes)
        )
    }
}
