package app.compose.controls

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * A country flag cut to a circle. drawableRes 0 (no drawable of that name) draws nothing.
 */
@Composable
fun FlagIcon(
    modifier: Modifier = Modifier,
    drawableRes: Int,
) {
    if (drawableRes == 0) return
    Image(
        painter = painterResource(drawableRes),
        contentDescription = null,
        modifier = modifier.clip(CircleShape),
        contentScale = ContentScale.Crop
    )
}
