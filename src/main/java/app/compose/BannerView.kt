/*
 * Shows an ad banner by hosting the given FrameLayout in a 4:3 box padded above the navigation
 * bar, or only a navigation-bar spacer when banners are disabled. A LifecycleBinding remembered
 * per lifecycle owner goes, with the load and stop callbacks, into a lifecycle-driven effect. A
 * second effect uses the same binding to choose between stopping and reloading when the box leaves
 * composition. Any status other than Success covers the banner with a static stub image.
 */
package app.compose

import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.metrics.BannerStatus
import com.free.vpn.uikit.R

@Composable
fun BannerView(
    modifier: Modifier = Modifier,
    bannerStatus: BannerStatus,
    frameLayout: FrameLayout,
    width: Int,
    height: Int,
    loadBanner: (width: Int, height: Int, id: Int) -> Unit,
    stopBanner: () -> Unit
) {
    val currentOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new binding is built whenever the owner changes; onDispose then
    // compares against the binding made for this owner.
    val bindingState = remember(currentOwner) {
        LifecycleBinding(currentOwner, currentOwner.lifecycleScope)
    }
    // Returning before the Box means neither effect is registered, so this composition never calls
    // loadBanner or stopBanner.
    if (bannerStatus == BannerStatus.Disabled) {
        Spacer(modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars))
        return
    }
    // This is true for any status other than Success, not only a failure, so the stub shows until
    // a banner succeeds.
    val isError = bannerStatus != BannerStatus.Success
    Box(
        modifier = modifier
            .navigationBarsPadding()
            .fillMaxWidth()
            .aspectRatio(4 / 3f),
        contentAlignment = Alignment.TopStart
    ) {
        // Keyed on Unit, so the dispose block runs only when this Box leaves composition, not on
        // recomposition. The binding's diff against the current owner and scope then picks between
        // stopping the banner and reloading it.
        // Loads the banner once the screen is resumed; stops it when the banner leaves.
        @Suppress("UNCHECKED_CAST")
        DisposableEffect(currentOwner, effect = DisposableLifecycleEffect(bindingState, loadBanner, frameLayout, width, height, stopBanner) as DisposableEffectScope.() -> DisposableEffectResult)
        DisposableEffect(key1 = Unit) {
            onDispose {
                when (bindingState.diff(currentOwner, currentOwner.lifecycleScope)) {
                    // Both of these results stop the banner; only a change in both lifecycle and
                    // scope reloads it.
                    ComparisonResult.DIFFERENCE_LIFECYCLE, ComparisonResult.NO_DIFFERENCE -> {
                        stopBanner.invoke()
                    }

                    ComparisonResult.DIFFERENCE_LIFECYCLE_AND_SCOPE -> {
                        // The reload passes the FrameLayout's view id as the id argument, with the
                        // same width and height.
                        loadBanner.invoke(width, height, frameLayout.id)
                    }
                }
            }
        }
        // The factory hands back the same FrameLayout instance, so it must not already be attached
        // to another parent when this runs.
        AndroidView(
            modifier = Modifier
                .fillMaxSize()
                .withTestTag("id_banner_advert")
                .background(color = colorResource(R.color.white)),
            factory = { frameLayout }
        )
        // The stub is declared after the AndroidView, and Box stacks later children on top, so it
        // covers the banner area.
        if (isError) {
            Image(
                modifier = Modifier
                    .fillMaxSize()
                    .withTestTag("id_banner_stub"),
                painter = painterResource(id = R.drawable.ads_banner),
                contentDescription = null,
            )
        }
    }
}
