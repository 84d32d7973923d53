package app.splash

import app.popups.PopupEntry
import com.vpnapp.globalconfig.build.AppVariation

/**
 * The splash screen: the variation its body is drawn for ([status]), the error popup ([message])
 * and the popup the backend pushed ([alert]), each absent until there is one.
 */
data class SplashState(
    val status: AppVariation,
    val message: SplashMessage? = null,
    val alert: PopupEntry? = null,
)

/**
 * An error popup of the splash screen: its title and, when there is one, its message.
 */
data class SplashMessage(
    val titleRes: Int,
    val messageRes: Int?,
)
