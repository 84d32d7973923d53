package app.home.compose

import app.connection.ProtectionInfo
import app.connection.SelectedServer

/** The selected server as HomeContent takes it. */
typealias ServerEntity = SelectedServer

/** Where the device is seen while the VPN is off (null while unknown), as HomeContent takes it. */
typealias GeoApiModel = ProtectionInfo?
