package com.vpnapp.persistent

import androidx.room.RoomDatabase
import app.connection.db.ConnectionConfigDao
import app.geo.GeolocationRepository
import app.globalconfig.GlobalConfigDao
import app.stats.VpnStatsDao
import app.selection.db.SelectionDao
import app.server.data.SelectedServerDao
import app.server.data.ServerDaoImpl
import app.storage.StorageDao
import app.storage.StorageQueries
import app.vpn.db.VpnDao
import app.vpnconfig.db.VpnConfigDao
import protocol.ProtocolDao
import vpn.status.ConnectionStatusDao

/**
 * The app's Room database ("vpn-database"). Its schema and open delegate are written by hand in
 * [VpnDatabase_Impl], which Room's builder finds by name.
 */
abstract class VpnDatabase : RoomDatabase() {
    /** last_known_app_version */
    abstract fun vpnDao(): VpnDao

    /** vpn_protocol */
    abstract fun protocolDao(): ProtocolDao

    /** geolocation */
    abstract fun geolocationDao(): GeolocationRepository

    /** server */
    abstract fun serverDao(): ServerDaoImpl

    /** selected_server */
    abstract fun selectedServerDao(): SelectedServerDao

    /** pool_entity */
    abstract fun poolDao(): StorageDao

    /** active_pool_persistent */
    abstract fun activePoolDao(): StorageQueries

    /** table_connection_status */
    abstract fun connectionStatusDao(): ConnectionStatusDao

    /** connection_config */
    abstract fun connectionConfigDao(): ConnectionConfigDao

    /** vpn_config */
    abstract fun vpnConfigDao(): VpnConfigDao

    /** settings */
    abstract fun selectionDao(): SelectionDao

    /** vpn_global_config */
    abstract fun globalConfigDao(): GlobalConfigDao

    /** vpn_stats */
    abstract fun vpnStatsDao(): VpnStatsDao
}
