package splash

import androidx.compose.runtime.Composable
import app.splash.SplashContent
import com.vpnapp.globalconfig.build.AppVariation

/**
 * The splash screen's body (background, logo, title and the loading row) for the variation
 * [status].
 */
@Composable
fun SplashBody(status: AppVariation) {
    SplashContent(status)
}
