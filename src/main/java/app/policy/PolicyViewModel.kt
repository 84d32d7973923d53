/*
 * Handles the three events of the policy screen: accepting stores a flag and goes back, opening
 * pushes the policy page, and declining finishes.
 */
package app.policy

import holder.ConfigHolder
import links.UrlBuilder
import navigation.BackCommand
import navigation.BaseViewModel
import navigation.FinishCommand
import navigation.PushCommand
import result.DefaultResult

class PolicyViewModel(
    val policyPrefs: ConfigHolder
) : BaseViewModel<PolicyState, PolicyEvent>(DefaultResult(PolicyState)) {

    override fun handleEvent2(event: PolicyEvent) {
        when (event) {
            PolicyEvent.AcceptPolicy -> {
                // apply updates memory at once but writes to disk asynchronously, so navigating
                // back right afterwards does not wait for the write to finish.
                policyPrefs.dataSource.storage.preferences.sharedPreferences.edit()
                    .putBoolean("PolicyFeatureApi.ACCEPT_POLICY_KEY", true)
                    .apply()
                navigate(BackCommand)
            }

            PolicyEvent.OpenPolicy -> {
                navigate(
                    PushCommand(
                        direction = UrlBuilder.build(
                          "https://app-provider.example/privacy-policy/"
                        )
                    )
                )
            }

            PolicyEvent.Decline -> {
                navigate(FinishCommand)
            }
        }
    }
}
