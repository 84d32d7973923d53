/*
 * Turns the About screen's three events into navigation commands. The VersionName state comes from
 * the HomeStateHolder handed to BaseViewModel. handleEvent2 receives each Event and calls navigate
 * with either a back command or a push of the web screen carrying a page address.
 */
package feature.about

import destinations.Screen
import navigation.BackCommand
import navigation.BaseViewModel
import navigation.PushCommand
import result.HomeStateHolder

class AboutViewModel(
    stateHolder: HomeStateHolder<VersionName>
) : BaseViewModel<VersionName, AboutViewModel.Event>(stateHolder) {

    /**
     * The when covers the sealed Event exhaustively, so a new Event subtype will not compile until
     * it gets a branch here.
     */
    override fun handleEvent2(event: Event) {
        when (event) {
            Event.BackEvent -> {
                navigate(BackCommand)
            }

            Event.PrivacyEvent -> {
                // Privacy and terms push the same WEB screen; only the address given to
                // Screen.WEB.with differs.
                navigate(PushCommand(Screen.WEB.with("https://about-app.example/privacy-policy/")))
            }

            Event.TermsEvent -> {
                navigate(PushCommand(Screen.WEB.with("https://about-app.example/terms/")))
            }
        }
    }

    sealed interface Event {
        object BackEvent : Event
        object PrivacyEvent : Event
        object TermsEvent : Event
    }
}
