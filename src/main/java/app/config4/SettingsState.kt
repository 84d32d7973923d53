package app.config4

import app.compose.controls.ListBoxSheetItem

/**
 * Only the defaulted fields may be omitted. For example, exceptedApplicationCount is 10 unless it
 * is passed in. Protocols are listed by id and display name, as the protocol sheet shows them.
 */
data class SettingsState(
    val isLocationSelectionSheetVisible: Boolean,
    val isProtocolSelectionSheetVisible: Boolean,
    val selectedLocationId: String? = null,
    val selectedProtocolTitle: String,
    val isAutoConnectSwitchedOn: Boolean,
    val exceptedApplicationCount: Int = 10,
    val isKillSwitchOn: Boolean = false,
    val isExceptionsOn: Boolean,
    val isPremium: Boolean = false,
    val locations: List<LocationsUiEntity>,
    val protocols: List<ListBoxSheetItem>,
    val domainHolder: DomainHolder,
    val isInfoDialogVisible: Boolean,
    val showOnlyRecommended: Boolean,
    val recommendedOn: Boolean,
    val recommendedSwitchLoading: Boolean = false,
    val showUpdateDialog: Boolean = false,
    val updateFailed: Boolean = false,
)
