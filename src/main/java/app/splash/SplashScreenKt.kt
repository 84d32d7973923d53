/*
 * Draws the splash screen. SplashScreen wraps a remembered body lambda in Logger.Screen, which
 * supplies the screen's state and event callback. SplashContent stacks a cropped background, a
 * bottom logo, a title placed above centre, and a loading block that appears only for the ASTRO_RU
 * variation.
 */
@file:JvmName("SplashScreenKt")

package app.splash

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavHostController
import androidx.sqlite.db.framework.ComposeScreenLambda
import app.screen.Logger
import app.compose.widgets.BoldTwoWordsTitle
import app.compose.withTestTag
import com.free.vpn.uikit.R
import com.vpnapp.globalconfig.build.AppVariation
import navigation.ScreenHost
import org.koin.androidx.compose.koinViewModel
import uikit.AppTextStyles
import uikit.Dimens
import uikit.LoadingIndicator

@Composable
fun SplashScreen(navController: NavHostController, viewModel: SplashViewModel = koinViewModel()) {
    // The cast throws if the composition is not hosted by an Activity.
    val activity = LocalActivity.current as Activity
    // ComposeScreenLambda's splash variant: Back finishes, the body, the pushed and error popups.
    val body = remember(activity) { ComposeScreenLambda(activity, 3) }
    // Because the body is remembered per activity, recompositions reuse one lambda. Logger.Screen
    // passes it the state and onEvent, and the body is called as a plain function value with the
    // current composer.
    Logger.Screen(navController, viewModel) { state, onEvent ->
        body(state, onEvent, currentComposer, 0)
    }
}

@Composable
fun SplashContent(variation: AppVariation) {
    // Box children paint in order, so the background is at the bottom, then the logo, the title
    // and the loading block on top.
    Box(contentAlignment = Alignment.TopStart) {
        // Crop scales the background to cover the whole box and trims whatever overflows, so the
        // image is not stretched.
        Image(
            painter = painterResource(id = R.drawable.splash_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().withTestTag("id_splash_view_root"),
            contentScale = ContentScale.Crop
        )
        Image(
            painter = painterResource(id = R.drawable.splash_logo),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomCenter).withTestTag("id_splash_view_logo")
        )
        // A bias of -0.35 places the column part-way between the centre and the top. For example,
        // a 100px column in a 1000px box has 900px of free space, so its top sits at 450 × (1 −
        // 0.35) = 292.5px.
        Column(
            modifier = Modifier.align(BiasAlignment(horizontalBias = 0f, verticalBias = -0.35f)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BoldTwoWordsTitle(
                title = R.string.app_name,
                subtitle = "id_splash_view_logo_text",
                style = AppTextStyles.logoTitle,
                titleColor = R.color.white,
                subtitleColor = R.color.gray_200
            )
        }
        // This column is not given an alignment, so it starts at the top-left and spans the full
        // width, offset down by the loading padding.
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = Dimens.loadingTopPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(Dimens.loadingSpacing)
        ) {
            // Every variation except ASTRO_RU leaves this column empty.
            when (variation) {
                AppVariation.ASTRO_RU -> {
                    LoadingIndicator(null, colorResource(id = R.color.white))
                    // The fixed width makes longer text wrap onto centred lines.
                    Text(
                        text = stringResource(R.string.loading_title),
                        modifier = Modifier.width(Dimens.loadingTextWidth),
                        style = AppTextStyles.loadingText,
                        color = colorResource(id = R.color.white),
                        textAlign = TextAlign.Center
                    )
                }
                else -> {}
            }
        }
    }
}
