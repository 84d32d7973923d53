package app.connection

/**
 * What the home screen tells its view model (ConnectionManager.handleEvent). Open (not sealed) so
 * that the Java events of this package (ClosePopup) can extend it.
 */
abstract class HomeEvent {
    /** The screen was opened with auto-connect asked for (home_screen_arg_key). */
    object StartCommand : HomeEvent()
    /** The screen is shown without a server change (change_server is false). */
    object OnStart : HomeEvent()
    /** The screen is shown back from the server list with another server (change_server). */
    object OnStop : HomeEvent()
    /** The lifecycle reached STARTED. */
    object OnContinue : HomeEvent()
    /** The lifecycle was destroyed. */
    object OnExitApp : HomeEvent()

    data class PopupButtonClicked(val popup: PopupParams) : HomeEvent()
    /** Closes whichever dialog is open (popup, connectivity, permission rationale). */
    object CancelClicked : HomeEvent()
    /** The connectivity dialog's button: open the system network settings. */
    object NetworkSettings : HomeEvent()
    /** The permission rationale's proceed button. */
    object ProceedClicked : HomeEvent()
    /** The location dialog's settings button: open the app's system settings. */
    object AppSettings : HomeEvent()
    data class OnNotificationPermissionResult(val isGranted: Boolean) : HomeEvent()

    object CheckForUpdate : HomeEvent()
    object OnClickUpdate : HomeEvent()
    /** The update snack bar was dismissed. */
    object CloseUpdate : HomeEvent()

    data class OnZenModeChanged(val enabled: Boolean) : HomeEvent()
    object RefreshZenMode : HomeEvent()
    object ZenModeClicked : HomeEvent()
    object SplitTunnelingToggled : HomeEvent()
    object NoLogToggled : HomeEvent()

    object DismisServer : HomeEvent()
    object OnSelectServer : HomeEvent()
    data class ServerSelected(val countryCode: String, val city: String?, val serverId: String) : HomeEvent()
    /** The connect button: connect, cancel or disconnect depending on the status. */
    object OnConnect : HomeEvent()
    object ChangeIp : HomeEvent()

    object OnMenu : HomeEvent()
    object Share : HomeEvent()

    object PremiumClicked : HomeEvent()
    object GoPremium : HomeEvent()
    object ShowReward : HomeEvent()

    /** The rate prompt's answers. */
    object PositiveFeedback : HomeEvent()
    object NegativeFeedback : HomeEvent()
    /** The rate prompt was closed without an answer. */
    object CloseRate : HomeEvent()

    /** The banner was closed by the user. */
    object CloseBanner : HomeEvent()
}

/** The screen reached RESUMED (LifecycleResumedEffect). */
object ResumedEvent : HomeEvent()

/** Actions the home screen hands to the view model beside its events (see LoadBanner). */
abstract class HomeAction
