/*
 * Shows a ServerItem inside a clipped, rounded gray_200 panel. The caller's label, flag name, info
 * icon, end icon and click handler pass straight through, and the subtitle is always empty.
 */
package app.compose.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.free.vpn.uikit.R

@Composable
fun CustomServersDropDown(
    modifier: Modifier,
    serverItemColors: ServerItemColors,
    serverLabel: String,
    flagImage: String,
    info: Int?,
    serverEndIconState: ServerEndIconState?,
    isSelected: Boolean = true,
    isEnabledImg: Boolean,
    onDropDownClick: () -> Unit
) {
    // isSelected defaults to true, so the item shows as selected unless the caller says otherwise.
    // isEnabledImg is passed as ServerItem's clickable flag.
    ServerItem(
        modifier = modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.radius_default)))
            .background(colorResource(R.color.gray_200)),
        label = serverItemColors,
        text = serverLabel,
        subtitle = "",
        endIcon = serverEndIconState,
        flagResName = flagImage,
        titleIcon = info,
        selected = isSelected,
        onClick = onDropDownClick,
        clickable = isEnabledImg
    )
}
