/*
 * Draws a toolbar row of fixed height: an optional left icon button, a title whose form depends on
 * its NavigationTitle subtype, and an optional right icon button. Arrangement.SpaceBetween pushes
 * the three slots apart. An absent button is replaced by an empty slot of the same size, so the
 * title stays in the middle.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.compose.widgets.BoldTwoWordsTitle
import app.uikit.theme.AppTextStyles
import app.uikit.theme.Dimens
import com.free.vpn.uikit.R

@Composable
fun NavigationBar(
    modifier: Modifier = Modifier,
    title: NavigationTitle,
    leftButton: NavAction?,
    rightButton: NavAction? = null,
) {
    Row(
        modifier.fillMaxWidth().height(Dimens.toolbarHeight),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (leftButton != null) {
            // clickable comes before padding, so the tap area covers the padding as well as the
            // icon. A null contentDescription leaves the icon unlabelled for accessibility
            // services.
            Icon(painterResource(leftButton.iconRes),
                modifier = com.bumptech.glide.c.o(Modifier, leftButton.testTag).clickable(onClick = leftButton.onClick)
                    .padding(Dimens.iconPadding).size(Dimens.toolbarHeight),
                tint = colorResource(leftButton.colorRes), contentDescription = null)
        } else {
            // This padding and size must match the icon's modifier chain above; if they drift
            // apart, the title shifts off centre.
            Spacer(Modifier.padding(Dimens.iconPadding).size(Dimens.toolbarHeight))
        }
        when (title) {
            is WithBoldTitle -> BoldTwoWordsTitle(title.titleRes,
                subtitle = "id_home_view_toolbar_title")
            is WithTitle -> Text(title.title, com.bumptech.glide.c.o(Modifier, "id_vpn_web_view_toolbar_title"),
                colorResource(R.color.gray_300), style = AppTextStyles.titleStyle, textAlign = TextAlign.Center,
                maxLines = 1)
            is ToolbarTitle -> Text(stringResource(title.textRes), com.bumptech.glide.c.o(Modifier, title.testId),
                color = colorResource(R.color.gray_300), style = AppTextStyles.titleStyle, textAlign = TextAlign.Center,
                maxLines = 1)
        }
        // Mirrors the left slot, including the matching Spacer when no right button is given,
        // which is the default.
        if (rightButton != null) {
            Icon(painterResource(rightButton.iconRes),
                modifier = com.bumptech.glide.c.o(Modifier, rightButton.testTag).clickable(onClick = rightButton.onClick)
                    .padding(Dimens.iconPadding).size(Dimens.toolbarHeight),
                tint = colorResource(rightButton.colorRes), contentDescription = null)
        } else {
            Spacer(Modifier.padding(Dimens.iconPadding).size(Dimens.toolbarHeight))
        }
    }
}
