package scrollbar

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.free.vpn.uikit.R

/**
 * The scroll position shared by a scrolling column and its [ScrollbarIndicator].
 */
@Composable
fun rememberScrollbarState(): ScrollState = rememberScrollState()

/**
 * Scrolls this column vertically with [state].
 */
fun Modifier.scrollWith(state: ScrollState): Modifier = verticalScroll(state)

/**
 * A thin thumb at the edge that follows [state]; nothing is drawn while the content fits.
 */
@Composable
fun ScrollbarIndicator(state: ScrollState, modifier: Modifier) {
    if (state.maxValue <= 0 || state.maxValue == Int.MAX_VALUE) return
    BoxWithConstraints(modifier = modifier.fillMaxHeight().width(4.dp).padding(vertical = 4.dp)) {
        val density = LocalDensity.current
        val viewport = with(density) { maxHeight.toPx() }
        // The thumb's share of the track is the share of the content that is visible.
        val thumbPx = viewport * viewport / (viewport + state.maxValue)
        val offsetPx = (viewport - thumbPx) * state.value / state.maxValue
        val thumb = with(density) { thumbPx.toDp() }
        val offset = with(density) { offsetPx.toDp() }
        Box(
            modifier = Modifier
                .offset(y = offset)
                .width(4.dp)
                .height(thumb)
                .background(colorResource(R.color.gray_300), RoundedCornerShape(2.dp))
        )
    }
}
