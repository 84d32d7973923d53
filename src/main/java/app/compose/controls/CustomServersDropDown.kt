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
    colors: ServerItemColors,
    text: String,
    flagResName: String,
    badgeCount: Int?,
    detail: ServerDetail,
    selected: Boolean = true,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Clip comes before background so the gray_200 fill follows the rounded corners. The subtitle
    // is always empty here.
    ServerItem(
        modifier = modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.radius_default)))
            .background(colorResource(R.color.gray_200)),
        colors = colors,
        text = text,
        subtitle = "",
        detail = detail,
        flagResName = flagResName,
        badgeCount = badgeCount,
        selected = selected,
        onClick = onClick,
        enabled = enabled
    )
}
