package androidx.sqlite.db.framework

import app.config4.LocationsUiEntity
import app.config4.State
import app.splash.SplashMessage
import app.splash.SplashState

// The names ComposeScreenLambda's screens read the settings and splash states under.

/** The location options of the settings screen. */
internal val State.options: List<LocationsUiEntity> get() = locations

internal val State.isOptionsSheetVisible: Boolean get() = isLocationSelectionSheetVisible

internal val State.isProtocolSheetVisible: Boolean get() = isProtocolSelectionSheetVisible

/** "Last used" is off while the recommended server is on. */
internal val State.isLastUsedDisabled: Boolean get() = recommendedOn

internal val State.autoConnectOnStart: Boolean get() = isAutoConnectSwitchedOn

internal val State.protocolName: String get() = selectedProtocolTitle

internal val State.showReconnectDialog: Boolean get() = isInfoDialogVisible

internal val LocationsUiEntity.value: String get() = id

internal val LocationsUiEntity.titleRes: Int get() = titleResId

/** The error popup of the splash screen. */
internal val SplashState.error: SplashMessage? get() = message
