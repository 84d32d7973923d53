package app.compose

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ads.metrics.BannerStatus

/**
 * The home banner as the home layout calls it: no modifier given means a plain Modifier, and the
 * banner is loaded into [frameLayout] with the size BannerView measures.
 */
@Composable
fun BannerView(
    modifier: Modifier?,
    bannerStatus: BannerStatus,
    frameLayout: FrameLayout,
    width: Int,
    height: Int,
    loadBanner: (ViewGroup, Int, Int) -> Unit,
    stopBanner: () -> Unit,
) {
    val load: (Int, Int, Int) -> Unit = { bannerWidth, bannerHeight, _ -> loadBanner(frameLayout, bannerWidth, bannerHeight) }
    BannerView(modifier ?: Modifier, bannerStatus, frameLayout, width, height, load, stopBanner)
}
