/*
 * A stateless list row: the caller supplies the selection and the click handler, and the colours,
 * spacing and text style come from app resources and theme values.
 */
package app.compose.controls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import app.compose.withTestTag
import app.uikit.theme.AppTextStyles
import app.uikit.theme.Dimens
import com.free.vpn.uikit.R

/**
 * One row of a list bottom sheet: an optional leading icon and the title; a selected row shows its
 * title in the accent colour. The whole row takes the click.
 */
@Composable
fun ListBoxItem(
    modifier: Modifier,
    title: String,
    iconRes: Int?,
    selected: Boolean,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the padded area is part of the touch target. The tag is
    // built from the title, so two rows with the same title share a tag.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = Dimens.spacingMedium, vertical = Dimens.verticalPadding)
            .withTestTag("id_list_box_item_$title"),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null iconRes the row holds only the title, and spacedBy adds no gap.
        if (iconRes != null) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = colorResource(R.color.gray_300),
                modifier = Modifier.size(Dimens.iconSize)
            )
        }
        // Only the title reacts to selected; the icon's tint stays gray_300 either way.
        Text(
            text = title,
            color = colorResource(if (selected) R.color.primary_200 else R.color.gray_400),
            style = AppTextStyles.body
        )
    }
}
