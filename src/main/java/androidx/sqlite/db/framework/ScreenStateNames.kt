package androidx.sqlite.db.framework

import app.config4.LocationsUiEntity
import app.config4.SettingsState
import app.splash.SplashMessage
import app.splash.SplashState

// The names ComposeScreenLambda's screens read the settings and splash states under.

/** The location options of the settings screen. */
internal val SettingsState.options: List<LocationsUiEntity> get() = locations

internal val SettingsState.isOptionsSheetVisible: Boolean get() = isLocationSelectionSheetVisible

internal val SettingsState.isProtocolSheetVisible: Boolean get() = isProtocolSelectionSheetVisible

/** "Last used" is off while the recommended server is on. */
internal val SettingsState.isLastUsedDisabled: Boolean get() = recommendedOn

internal val SettingsState.autoConnectOnStart: Boolean get() = isAutoConnectSwitchedOn

internal val SettingsState.protocolName: String get() = selectedProtocolTitle

internal val SettingsState.showReconnectDialog: Boolean get() = isInfoDialogVisible

internal val LocationsUiEntity.value: String get() = id

internal val LocationsUiEntity.titleRes: Int get() = titleResId

/** The error popup of the splash screen. */
internal val SplashState.error: SplashMessage? get() = message
