package app.config4

/** The location sheet was closed without a choice. */
data object LocationSheetDismissed : SettingsAction()

/** The protocol sheet was closed without a choice. */
data object ProtocolSheetDismissed : SettingsAction()

/** Back from the settings screen. */
data object SettingsBack : SettingsAction()

/** The "last used" switch was tapped. */
data object LastUsedToggled : SettingsAction()

/** The "auto-connect on start" switch was tapped. */
data object AutoConnectToggled : SettingsAction()

/** The protocol selector was tapped: opens or closes the protocol sheet. */
data object ProtocolSheetToggled : SettingsAction()
