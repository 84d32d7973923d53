/*
 * Applies navigation commands collected from a flow to the NavHostController or the host activity,
 * and switches to the main dispatcher for each emission. Back commands pop one entry, or close the
 * activity when the stack holds a single entry. Commands aimed at the activity do nothing when it
 * is null, and every command except ReopenAppCommand is logged to Crashlytics before it acts.
 */
package app.screen.coroutine

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavHostController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.vpnapp.viewmodel.NavigationCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.system.exitProcess
import navigation.BackCommand
import navigation.BackWithArgumentCommand
import navigation.FinishCommand
import navigation.PopToHome
import navigation.PushCommand
import navigation.ReopenAppCommand
import navigation.ReplaceAllCommand
import navigation.ToIntentCommand

class NavigationCommandHandler(
    private val navController: NavHostController,
    private val activity: Activity?
) : FlowCollector<NavigationCommand> {

    // The commands act on the navigation host, which is used on the main thread only; the view
    // models send them from background threads.
    override suspend fun emit(value: NavigationCommand): Unit = withContext(Dispatchers.Main.immediate) {
        when (value) {
            is BackCommand -> {
                // A stack of one entry counts as the last screen, and finish() here closes only
                // this activity, while the argument variant below uses finishAffinity().
                if (navController.currentBackStack.value.size == 1) {
                    logD("Navigation: FINISH")
                    activity?.finish()
                } else {
                    logD("Navigation: $value")
                    navController.popBackStack()
                }
            }

            is PushCommand -> {
                logD("Navigation: $value")
                navController.navigate(value.direction)
            }

            is FinishCommand -> {
                logD("Navigation: FINISH")
                activity?.finishAffinity()
            }

            is BackWithArgumentCommand -> {
                if (navController.currentBackStack.value.size == 1) {
                    logD("Navigation: FINISH")
                    activity?.finishAffinity()
                } else {
                    logD("Navigation: $value")
                    val previousEntry = navController.previousBackStackEntry
                    // The value is written before popping, so the entry that becomes current
                    // already holds it; with no previous entry the write is skipped, but the pop
                    // still runs.
                    previousEntry?.savedStateHandle?.set(
                        value.keyValue.first,
                        value.keyValue.second
                    )
                    navController.popBackStack()
                }
            }

            is ReplaceAllCommand -> {
                logD("Navigation: $value")
                navController.navigate(value.direction) {
                    // popUpTo(0) clears the existing entries, so the new destination is the only
                    // screen left.
                    popUpTo(0)
                    launchSingleTop = true
                }
            }

            is PopToHome -> {
                logD("Navigation: $value")
                // The home entry itself stays because inclusive is false, and the string must
                // match the route pattern home was registered with, or nothing is popped.
                navController.popBackStack("home_screen_route/{home_screen_arg_key}", inclusive = false)
            }

            is ToIntentCommand -> {
                logD("Navigation: Intent ${value.intent}")
                // A failed start, such as no app handling the intent, is logged instead of
                // crashing.
                activity?.runCatching {
                    startActivity(value.intent)
                }?.onFailure {
                    logD("Navigation: Intent ERROR $it")
                }
            }

            is ReopenAppCommand -> {
                activity?.apply {
                    val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
                    startActivity(Intent.makeRestartActivityTask(launchIntent?.component))
                    // The restart is requested before the process exits, so the launcher activity
                    // comes up again in a fresh task.
                    exitProcess(0)
                }
            }
        }
    }

    // Writes the message to the crash log.
    private fun logD(msg: String) {
        val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKeys { }
        crashlytics.log(msg)
    }
}
