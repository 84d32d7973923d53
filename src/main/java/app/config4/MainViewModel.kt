package app.config4

import app.ads.AdUnitIds
import analytics.AnalyticsRepository
import app.connection.ApiKeyRepository
import app.lookup.ServerLookup
import app.nav.SwitchLambda
import protocol.model.ProtocolRecord
import app.preferences.PreferenceStore
import app.settings.UserPreferences
import app.settings.store
import app.selection.LastSelectedKey
import app.selection.PreferredKey
import com.free.vpn.uikit.R
import kotlinx.coroutines.Dispatchers
import lifecycle.AnalyticsTracker
import localization.LocalizationManager
import navigation.BackCommand
import navigation.BaseViewModel
import result.DefaultResult
import settings.SettingsController
import server.ServerRepository

/**
 * The settings screen: the protocol and location sheets, the "last used" and auto-connect
 * switches (stored in the database's `settings` row) and the reconnect dialog.
 */
class MainViewModel(
    val serverRepository: ServerRepository,
    val apiKeyRepository: ApiKeyRepository,
    val analyticsTracker: AnalyticsTracker,
    val localizationManager: LocalizationManager,
    val adUnitIds: AdUnitIds,
    val preferencesRepository: PreferenceStore,
) : BaseViewModel<SettingsState, SettingsAction>(
    DefaultResult(initialState(UserPreferences()))
), SettingsController {

    /** The protocols the settings offer and the one in use, as the connection code picks them. */
    private val protocolLookup = ServerLookup(
        serverRepository.database.protocolDao(),
        serverRepository,
        AnalyticsRepository(serverRepository.database),
    )

    init {
        // The protocol list (SwitchLambda 25): the rules of the stored vpn_config row, and the
        // stored protocol (vpn_protocol) or the rules' default.
        launchIO(Dispatchers.IO) {
            val selected = protocolLookup.loadServerType()
            val available = protocolLookup.loadFilteredServers()
            updateState(SwitchLambda(25, selected, available) as SettingsState.() -> SettingsState)
        }
        // The stored settings (the `settings` row): the auto-connect switch and the location.
        launchIO(Dispatchers.IO) {
            val preferences = preferencesRepository.store.load()
            updateState { withLocation(preferences.lastUsed).copy(isAutoConnectSwitchedOn = preferences.autoConnect) }
        }
    }

    /**
     * Stores the location choice: the last used server, or the recommended one. The recommended
     * (nearest public) server becomes the selected server, so the next connect goes to it.
     */
    private fun chooseLocation(lastUsed: Boolean) {
        updateState { withLocation(lastUsed).copy(isLocationSelectionSheetVisible = false) }
        launchIO(Dispatchers.IO) {
            preferencesRepository.store.save(preferencesRepository.store.load().copy(lastUsed = lastUsed))
            if (!lastUsed) {
                localizationManager.selectNearest()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleEvent2(event: SettingsAction) {
        when (event) {
            is LocationSelected -> chooseLocation(event.id == LastSelectedKey.lastSelected.id)
            is ProtocolSelected -> {
                // The next connect reads it back (ValueEmitter.protocol()).
                launchIO(Dispatchers.IO) {
                    serverRepository.database.protocolDao().saveProtocol(ProtocolRecord(1, event.id))
                }
                updateState {
                    copy(
                        selectedProtocolTitle = protocols.firstOrNull { it.id == event.id }?.title ?: selectedProtocolTitle,
                        isProtocolSelectionSheetVisible = false
                    )
                }
            }
            LocationSheetDismissed -> updateState { copy(isLocationSelectionSheetVisible = false) }
            ProtocolSheetDismissed -> updateState { copy(isProtocolSelectionSheetVisible = false) }
            ProtocolSheetToggled -> updateState {
                copy(isProtocolSelectionSheetVisible = !isProtocolSelectionSheetVisible)
            }
            SettingsBack -> navigate(BackCommand)
            LastUsedToggled -> {
                // ConfigBlock 0 flips recommendedOn; "last used" is its opposite.
                updateState(ConfigBlock(0) as SettingsState.() -> SettingsState)
                chooseLocation(!stateNow.value.data.recommendedOn)
            }
            AutoConnectToggled -> {
                val autoConnectOn = stateNow.value.data.isAutoConnectSwitchedOn
                updateState { copy(isAutoConnectSwitchedOn = !autoConnectOn) }
                // saveAutoConnect stores the inverse of the value it gets, i.e. the new value.
                launchIO(Dispatchers.IO) {
                    saveAutoConnect(preferencesRepository.store.load(), autoConnectOn)
                }
            }
        }
    }

    override fun reconnect() {
        updateState { copy(isInfoDialogVisible = false) }
    }

    override fun dismissReconnect() {
        updateState { copy(isInfoDialogVisible = false) }
    }

    companion object {
        /**
         * The location options (the ids of the `settings` row's selected_location), with
         * [lastUsed] telling which one is chosen.
         */
        fun SettingsState.withLocation(lastUsed: Boolean) = copy(
            recommendedOn = !lastUsed,
            selectedLocationId = (if (lastUsed) LastSelectedKey.lastSelected else PreferredKey.preferred).id as String,
            locations = listOf(
                LocationsUiEntity(LastSelectedKey.lastSelected.id as String, R.string.settings_msg_box_last_used, lastUsed),
                LocationsUiEntity(PreferredKey.preferred.id as String, R.string.settings_msg_box_recommended, !lastUsed),
            ),
        )

        /**
         * Both sheets and the dialog closed, no protocols or locations listed yet, the switches as
         * [preferences] have them (the defaults until the stored settings are read).
         */
        fun initialState(preferences: UserPreferences) = SettingsState(
            isLocationSelectionSheetVisible = false,
            isProtocolSelectionSheetVisible = false,
            selectedProtocolTitle = "",
            isAutoConnectSwitchedOn = preferences.autoConnect,
            isExceptionsOn = false,
            locations = emptyList(),
            protocols = emptyList(),
            domainHolder = DomainHolder(null),
            isInfoDialogVisible = false,
            showOnlyRecommended = false,
            recommendedOn = !preferences.lastUsed,
        )
    }
}
