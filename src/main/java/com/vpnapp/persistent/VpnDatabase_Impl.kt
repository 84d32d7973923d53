/*
 * Builds the SQL for thirteen tables plus room_master_table, and uses the same table list for
 * schema checks, dropping, clearing and invalidation tracking. Room calls createOpenDelegate and
 * createInvalidationTracker when it sets up the database, then runs the delegate's callbacks on a
 * connection as it creates, opens or migrates the file. Each DAO accessor reads a lazy holder on
 * this instance, so each DAO is built at most once per database object. CREATE_TABLES and TABLES
 * must name the same tables, because only the names in TABLES are checked, dropped, cleared and
 * tracked.
 */
package com.vpnapp.persistent

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.connection.db.ConnectionConfigDao
import app.database.factory.DaoFactory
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
 * Hand-written counterpart of Room's generated implementation: the table definitions, the open
 * delegate that creates them, the invalidation tracker and the DAO instances (one each, made on
 * first use).
 */
class VpnDatabase_Impl : VpnDatabase() {
    /**
     * Seven DAOs come from DaoFactory, given this database and an index from 0 to 6, cast to a
     * function type and wrapped in lazy, so each is made once, on the first accessor call.
     */
    @Suppress("UNCHECKED_CAST")
    private val _vpnDao = lazy(DaoFactory(this, 0) as () -> VpnDao)

    @Suppress("UNCHECKED_CAST")
    private val _protocolDao = lazy(DaoFactory(this, 1) as () -> ProtocolDao)

    @Suppress("UNCHECKED_CAST")
    private val _geolocationDao = lazy(DaoFactory(this, 2) as () -> GeolocationRepository)

    @Suppress("UNCHECKED_CAST")
    private val _serverDao = lazy(DaoFactory(this, 3) as () -> ServerDaoImpl)

    @Suppress("UNCHECKED_CAST")
    private val _selectedServerDao = lazy(DaoFactory(this, 4) as () -> SelectedServerDao)

    @Suppress("UNCHECKED_CAST")
    private val _poolDao = lazy(DaoFactory(this, 5) as () -> StorageDao)

    @Suppress("UNCHECKED_CAST")
    private val _activePoolDao = lazy(DaoFactory(this, 6) as () -> StorageQueries)

    /**
     * The other six DAOs are constructed directly with this database, also on first use.
     */
    private val _connectionStatusDao = lazy { ConnectionStatusDao(this) }

    private val _connectionConfigDao = lazy { ConnectionConfigDao(this) }

    private val _vpnConfigDao = lazy { VpnConfigDao(this) }

    private val _selectionDao = lazy { SelectionDao(this) }

    private val _globalConfigDao = lazy { GlobalConfigDao(this) }

    private val _vpnStatsDao = lazy { VpnStatsDao(this) }

    /**
     * The version and both hashes come from the companion; the same IDENTITY_HASH is passed as the
     * current and the legacy hash, so there is one string for Room to match against
     * room_master_table.
     */
    override fun createOpenDelegate(): RoomOpenDelegate =
        object : RoomOpenDelegate(VpnDatabase_Impl.version, IDENTITY_HASH, IDENTITY_HASH) {
            override fun createAllTables(connection: SQLiteConnection) {
                // Every statement says IF NOT EXISTS, so this loop does not fail on a file that
                // already holds some of the tables.
                for (sql in CREATE_TABLES) connection.execSQL(sql)
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE at a fixed id keeps a single metadata row, so running this
                // again leaves exactly one stored hash, the current IDENTITY_HASH.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                // Only the thirteen names in TABLES are dropped; room_master_table stays, and its
                // row is replaced when createAllTables runs again.
                for (table in TABLES) connection.execSQL("DROP TABLE IF EXISTS `$table`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // Runs on every open so that the tracker from createInvalidationTracker can
                // observe writes to the tracked tables; without it, observers of those tables are
                // not notified.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                // Removes Room's FTS sync triggers before a migration; CREATE_TABLES declares no
                // FTS tables.
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                // Every table the DAOs read must be there; the columns are checked by the readers.
                for (table in TABLES) {
                    // A new statement is prepared for each table and counts the sqlite_master
                    // entries of type table with that name.
                    val statement = connection.prepare("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?")
                    try {
                        statement.bindText(1, table)
                        // No row or a count of 0 fails at the first missing table, so later names
                        // go unchecked; with geolocation absent the result is false with
                        // "geolocation: the table is missing".
                        if (!statement.step() || statement.getLong(0) == 0L) {
                            return ValidationResult(false, "$table: the table is missing")
                        }
                    } finally {
                        // Closes the statement on the early return as well as on the normal path,
                        // so no statement stays open from one loop pass to the next.
                        statement.close()
                    }
                }
                // Reached only when all thirteen counts are nonzero; column types and constraints
                // are not compared here.
                return ValidationResult(true, null)
            }
        }

    /**
     * The two empty maps declare no shadow tables and no views, so the tracker watches exactly the
     * TABLES names.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), *TABLES)

    override fun clearAllTables() {
        // Deletes the rows of every TABLES entry; false says there are no foreign keys to handle,
        // and CREATE_TABLES declares none.
        performClear(false, *TABLES)
    }

    /**
     * Each accessor returns its lazy holder's value, so repeated calls on one database return the
     * same DAO object.
     */
    override fun vpnDao(): VpnDao = _vpnDao.value

    override fun protocolDao(): ProtocolDao = _protocolDao.value

    override fun geolocationDao(): GeolocationRepository = _geolocationDao.value

    override fun serverDao(): ServerDaoImpl = _serverDao.value

    override fun selectedServerDao(): SelectedServerDao = _selectedServerDao.value

    override fun poolDao(): StorageDao = _poolDao.value

    override fun activePoolDao(): StorageQueries = _activePoolDao.value

    override fun connectionStatusDao(): ConnectionStatusDao = _connectionStatusDao.value

    override fun connectionConfigDao(): ConnectionConfigDao = _connectionConfigDao.value

    override fun vpnConfigDao(): VpnConfigDao = _vpnConfigDao.value

    override fun selectionDao(): SelectionDao = _selectionDao.value

    override fun globalConfigDao(): GlobalConfigDao = _globalConfigDao.value

    override fun vpnStatsDao(): VpnStatsDao = _vpnStatsDao.value

    companion object {
        /** Schema version; [migrations.VpnMigrations] brings older files up to it. */
        @JvmField
        val version: Int = 2

        /**
         * Because onValidateSchema checks only that tables exist, this string and the version are
         * all that tell an old table layout from a new one.
         */
        private const val IDENTITY_HASH = "vpn-database-schema-2"

        /**
         * A table added only to CREATE_TABLES would be created but never checked, dropped, cleared
         * or tracked; the two lists currently match one for one.
         */
        private val TABLES = arrayOf(
            "server", "selected_server", "settings", "vpn_protocol", "table_connection_status",
            "vpn_stats", "vpn_global_config", "vpn_config", "pool_entity", "active_pool_persistent",
            "connection_config", "geolocation", "last_known_app_version",
        )

        /**
         * Every table has an id primary key; columns without NOT NULL, such as protocol in
         * table_connection_status or most pool and config fields, can come back null.
         */
        private val CREATE_TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS `server` (`id` TEXT NOT NULL, `country_code` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `load` REAL NOT NULL, `is_ike2_node_switch_available` INTEGER NOT NULL, `nearest` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `selected_server` (`id` INTEGER NOT NULL, `connected` TEXT NOT NULL, `last_used_server` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `settings` (`id` INTEGER NOT NULL, `selected_location` TEXT NOT NULL, `autoconnect` INTEGER NOT NULL, `reconnect` INTEGER NOT NULL, `exceptions` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `vpn_protocol` (`id` INTEGER NOT NULL, `selected_protocol` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `table_connection_status` (`id` INTEGER NOT NULL, `connection_status` INTEGER NOT NULL, `connection_id` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `protocol` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `vpn_stats` (`id` INTEGER NOT NULL, `max_connect_duration` INTEGER NOT NULL, `connection_count` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `vpn_global_config` (`id` INTEGER NOT NULL, `app_name` TEXT NOT NULL, `url` TEXT NOT NULL, `creepy` TEXT NOT NULL, `version_name` TEXT NOT NULL, `connection_config_route` TEXT NOT NULL, `v2ray_check_connection_url` TEXT NOT NULL, `v2ray_check_connection_url_dup` TEXT NOT NULL, `geolocation` TEXT, `token_flow` TEXT, `exclusions_flow` TEXT, `is_premium` INTEGER NOT NULL, `app_preset` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `vpn_config` (`id` INTEGER NOT NULL, `is_enumeration_available` INTEGER NOT NULL, `all_protocols` TEXT NOT NULL, `default_enumeration_rule` TEXT NOT NULL, `geolocation_rules` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `pool_entity` (`id` INTEGER NOT NULL, `field_payload` TEXT, `last_refresh_millis` INTEGER, `last_switch_active_pool_millis` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `active_pool_persistent` (`id` INTEGER NOT NULL, `ip_address` TEXT, `host` TEXT, `node_pool_id` TEXT, `scheme` TEXT, `shared_key` TEXT, `ca` TEXT, `ovpn_tcp_port` INTEGER, `ovpn_udp_port_xor` TEXT, `ovpn_tcp_port_xor` TEXT, `ovpn_tcp_config` TEXT, `ovpn_udp_config` TEXT, `ovpn_udp_port` INTEGER, `ss_port` INTEGER, `proxy_port` INTEGER, `city` TEXT, `access_user` TEXT, `ss_key` TEXT, `access_key` TEXT, `public_key` TEXT, `private_key` TEXT, `wireguard_config` TEXT, `ovpn_config` TEXT, `ovpn_cert` TEXT, `xray_config` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `connection_config` (`id` INTEGER NOT NULL, `node_id` INTEGER NOT NULL, `ip_address` TEXT NOT NULL, `host` TEXT NOT NULL, `scheme` TEXT NOT NULL, `shared_key` TEXT NOT NULL, `ca` TEXT, `ovpn_tcp_port` INTEGER, `ovpn_udp_port` INTEGER, `ss_port` INTEGER NOT NULL, `proxy_port` INTEGER NOT NULL, `city` TEXT NOT NULL, `access_user` TEXT NOT NULL, `access_key` TEXT NOT NULL, `public_key` TEXT, `private_key` TEXT, `expire_seconds` INTEGER NOT NULL, `ovpn_config` TEXT, `wireguard_config` TEXT, `xray_config` TEXT, `field_is_ike_supt` INTEGER, `field_is_xray_supt` INTEGER, `field_is_udp_supt` INTEGER, `field_is_tcp_supt` INTEGER, `field_is_udp_xor_supt` INTEGER, `field_is_tcp_xor_supt` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `geolocation` (`id` INTEGER NOT NULL, `ip` TEXT NOT NULL, `iso_code` TEXT NOT NULL, `country` TEXT NOT NULL, `is_protected` INTEGER NOT NULL, `city` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `last_known_app_version` (`id` INTEGER NOT NULL, `version_for_feedback` TEXT, `available_new_version` TEXT, `available_new_url` TEXT, PRIMARY KEY(`id`))",
        )
    }
}
