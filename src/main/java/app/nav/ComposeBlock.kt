/*
 * Packs several unrelated lambda bodies into one three-argument function object, choosing the body
 * by the integer kind fixed at construction, with two captured values in arg0 and arg1. Kinds 0 to
 * 2 emit Compose content, so p2 must be the Composer of the calling composition, which
 * invokeComposable passes on; kind 1 also needs a ColumnScope in p1. Kind 3 and higher ignore the
 * call arguments and unlock the Mutex held in arg0. Each branch returns Unit, and a value of the
 * wrong type in any slot it reads fails its cast.
 */
package app.nav

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.free.vpn.uikit.R

import app.compose.controls.LinkVariant
import app.compose.controls.CustomButton

import app.uikit.theme.Dimens
import app.uikit.theme.AppTextStyles

import app.connection.HomeScreen

import kotlinx.coroutines.sync.Mutex

/**
 * Bodies of several lambdas (navigation, UI kit and lock callbacks), chosen by [kind].
 */
class ComposeBlock(
    val kind: Int,
    val arg0: Any?,
    val arg1: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * No branch reads p3; only kind 1 reads p1, and only kinds 0 to 2 read p2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind other than 0 to 3 takes the else branch, so it must carry a Mutex.
        when (kind) {
            0 -> {
                // arg0 must be the NavHostController handed to HomeScreen, and arg1 the activity
                // whose finish() backs onExit.
                val navController = arg0 as NavHostController
                val mainActivity = arg1 as AppCompatActivity
                invokeComposable(p2 as Composer) {
                    // With no current entry, no saved state handle or no stored value, the ?.
                    // chain yields null, and the == true tests below turn that into false; a
                    // stored false reads the same way.
                    val bool = navController.currentBackStackEntry?.savedStateHandle?.get<Boolean>("repeat_asking_permission")
                    val bool2 = navController.currentBackStackEntry?.savedStateHandle?.get<Boolean>("change_server")
                    val repeat_asking_permission = bool == true
                    val change_server = bool2 == true
                    // Keyed on mainActivity, remember gives HomeScreen the same onExit lambda
                    // across recompositions until a different activity is passed.
                    val onExit = remember(mainActivity) {
                        { mainActivity.finish() }
                    }
                    HomeScreen(navController, repeat_asking_permission, change_server, onExit)
                    // SideEffect runs after every successful composition. remember keeps one
                    // ClearFlagAction per navController for each of modes 0 and 1.
                    SideEffect(remember(navController) { ClearFlagAction(navController, 0) })
                    SideEffect(remember(navController) { ClearFlagAction(navController, 1) })
                }
                return Unit
            }
            1 -> {
                // arg0 is content with a ColumnScope receiver and one callback parameter; it runs
                // in the scope given in p1, with onCloseButton from arg1 as that callback.
                val content = arg0 as (@Composable ColumnScope.(() -> Unit) -> Unit)
                val onCloseButton = arg1 as () -> Unit
                val scope = p1 as ColumnScope
                invokeComposable(p2 as Composer) {
                    content(scope, onCloseButton)
                }
                return Unit
            }
            2 -> {
                // Here arg1 holds the install handler and arg0 the close handler.
                val onInstallClick = arg1 as () -> Unit
                val onCloseButton = arg0 as () -> Unit
                invokeComposable(p2 as Composer) {
                    // Full-width bar of fixed height; children sit at the top start unless, like
                    // the close icon, they align themselves.
                    Box(modifier = Modifier.fillMaxWidth().height(Dimens.snackBarHeight).background(colorResource(R.color.primary_200)).clickable(enabled = false, onClick = {}), contentAlignment = Alignment.TopStart) {
                        Row(modifier = Modifier.padding(start = Dimens.snackBarPaddingStart).fillMaxHeight(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                            // Logo and text column sit 10 dp apart, centred vertically within the
                            // bar height.
                            Image(painter = painterResource(R.drawable.ic_logo_app_update), contentDescription = null, modifier = Modifier.size(Dimens.updateLogoSize) )
                            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                                Text(text = stringResource(R.string.new_version_available), color = colorResource(R.color.white), style = AppTextStyles.snackBarTitle, )
                                // The first argument is passed to CustomButton as given; taps go
                                // to onInstallClick.
                                CustomButton("id_button_download_the_app", text = stringResource(R.string.download_btn), buttonStyle = LinkVariant.INSTANCE, shape = RoundedCornerShape(Dimens.buttonCornerRadius), onClick = onInstallClick, )
                            }
                        }
                        // align(Alignment.CenterEnd) places the close icon at the vertical middle
                        // of the bar's end edge, outside the Row, and taps call onCloseButton.
                        Icon(painter = painterResource(R.drawable.ic_clear), contentDescription = null, modifier = Modifier.padding(end = Dimens.closeIconPaddingEnd).size(Dimens.closeIconSize).clickable(onClick = onCloseButton).align(Alignment.CenterEnd), tint = colorResource(R.color.white), )
                    }
                }
                return Unit
            }
            3 -> {
                // arg1 is the owner token; Mutex.unlock throws IllegalStateException if the mutex
                // is not locked or is held by a different owner.
                val holder = arg0 as Mutex
                holder.unlock(arg1)
                return Unit
            }
            else -> {
                val holder1 = arg0 as Mutex
                // arg1 is the waiter that was resumed with the lock. Recording its owner and then
                // unlocking with that owner releases the lock; unlock(null) does the same without
                // reading the owner, which the public Mutex API does not expose.
                holder1.unlock(null)
                return Unit
            }
        }
    }
}

/**
 * Runs [content] with an explicit [composer]; composable lambdas compile to (Composer, Int) functions.
 */
@Suppress("UNCHECKED_CAST")
private fun invokeComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 1)
}
