/*
 * Room asks createQuery for the SQL once and then calls bind for each entity to fill the
 * placeholders, so the two when blocks over kind must stay paired: the nth column in a kind's
 * INSERT receives whatever bind puts at index n. A mismatch in count or order is not caught here;
 * it writes values into the wrong columns or leaves extra placeholders NULL. Entities are cast to
 * the class for their kind, so a wrong class throws ClassCastException. Nullable values pass
 * through the text and number helpers, and list, set and object fields are stored as JSON text.
 */
package cache

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.connection.model.ConnectionConfigEntity
import app.geo.model.GeolocationEntity
import app.globalconfig.GlobalConfigPersistent
import app.pool.ActivePoolPersistent
import app.pool.PoolEntity
import app.selection2.ServerSelectionState
import app.server.model.SelectedServerEntity
import app.server.model.ServerEntity
import app.stats.VpnStatsEntity
import app.vpn.model.AppVersionEntity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import persistentconfig.EnumerationRulePersistent
import persistentconfig.GeolocationPersistent
import persistentconfig.GeolocationRulesPersistent
import persistentconfig.VpnConfigPersistent
import protocol.model.ProtocolRecord
import app.storage.DiskCacheFactory
import vpn.status.model.ConnectionStatusEntity

/**
 * Insert adapter of the VPN database; [kind] picks the table:
 * 0 last_known_app_version, 1 geolocation, 2 connection_config, 3 vpn_config, 4 settings,
 * 5 server (existing rows are kept: the insert is ignored and returns -1), 6 pool_entity,
 * 7 active_pool_persistent, 8 vpn_protocol, 9 vpn_stats, 10 vpn_global_config,
 * 11 selected_server, 12 table_connection_status. Every other table replaces the row with the
 * same primary key.
 */
open class BoundedCache(@JvmField val kind: Int) : EntityInsertAdapter<Any>() {

    /**
     * Any kind outside 0 to 11, negative numbers included, falls to the else branch and writes
     * table_connection_status, matching the else branch of bind. Each string's column list fixes
     * the placeholder order bind must follow; for kind 9 that is id, max_connect_duration and
     * connection_count at indexes 1, 2 and 3.
     */
    override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR REPLACE INTO `last_known_app_version` (`id`,`version_for_feedback`,`available_new_version`,`available_new_url`) VALUES (?,?,?,?)"
        1 -> "INSERT OR REPLACE INTO `geolocation` (`id`,`ip`,`iso_code`,`country`,`is_protected`,`city`) VALUES (?,?,?,?,?,?)"
        // Twenty-six columns here and twenty-six bindings in branch 2; adding a column means
        // adding a ? and a bind call at the same position.
        2 -> "INSERT OR REPLACE INTO `connection_config` (`id`,`node_id`,`ip_address`,`host`,`scheme`,`shared_key`,`ca`,`ovpn_tcp_port`,`ovpn_udp_port`,`ss_port`,`proxy_port`,`city`,`access_user`,`access_key`,`public_key`,`private_key`,`expire_seconds`,`ovpn_config`,`wireguard_config`,`xray_config`,`field_is_ike_supt`,`field_is_xray_supt`,`field_is_udp_supt`,`field_is_tcp_supt`,`field_is_udp_xor_supt`,`field_is_tcp_xor_supt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        3 -> "INSERT OR REPLACE INTO `vpn_config` (`id`,`is_enumeration_available`,`all_protocols`,`default_enumeration_rule`,`geolocation_rules`) VALUES (?,?,?,?,?)"
        4 -> "INSERT OR REPLACE INTO `settings` (`id`,`selected_location`,`autoconnect`,`reconnect`,`exceptions`) VALUES (?,?,?,?,?)"
        // With OR IGNORE a conflict on the text id skips the row, so changing an existing server's
        // load or favourite needs an UPDATE rather than another insert.
        5 -> "INSERT OR IGNORE INTO `server` (`id`,`country_code`,`name`,`type`,`load`,`is_ike2_node_switch_available`,`nearest`,`favourite`) VALUES (?,?,?,?,?,?,?,?)"
        6 -> "INSERT OR REPLACE INTO `pool_entity` (`id`,`field_payload`,`last_refresh_millis`,`last_switch_active_pool_millis`) VALUES (?,?,?,?)"
        // Twenty-five columns, matched by indexes 1 to 25 in branch 7.
        7 -> "INSERT OR REPLACE INTO `active_pool_persistent` (`id`,`ip_address`,`host`,`node_pool_id`,`scheme`,`shared_key`,`ca`,`ovpn_tcp_port`,`ovpn_udp_port_xor`,`ovpn_tcp_port_xor`,`ovpn_tcp_config`,`ovpn_udp_config`,`ovpn_udp_port`,`ss_port`,`proxy_port`,`city`,`access_user`,`ss_key`,`access_key`,`public_key`,`private_key`,`wireguard_config`,`ovpn_config`,`ovpn_cert`,`xray_config`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        8 -> "INSERT OR REPLACE INTO `vpn_protocol` (`id`,`selected_protocol`) VALUES (?,?)"
        9 -> "INSERT OR REPLACE INTO `vpn_stats` (`id`,`max_connect_duration`,`connection_count`) VALUES (?,?,?)"
        // Thirteen columns; geolocation and exclusions_flow receive JSON text or NULL from bind.
        10 -> "INSERT OR REPLACE INTO `vpn_global_config` (`id`,`app_name`,`url`,`creepy`,`version_name`,`connection_config_route`,`v2ray_check_connection_url`,`v2ray_check_connection_url_dup`,`geolocation`,`token_flow`,`exclusions_flow`,`is_premium`,`app_preset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
        11 -> "INSERT OR REPLACE INTO `selected_server` (`id`,`connected`,`last_used_server`) VALUES (?,?,?)"
        else -> "INSERT OR REPLACE INTO `table_connection_status` (`id`,`connection_status`,`connection_id`,`updated_at`,`protocol`) VALUES (?,?,?,?,?)"
    }

    /**
     * Each branch binds index 1 to the primary key first, then every column in the same order as
     * its createQuery string. Non-null fields use the statement's bind calls directly; nullable
     * ones use text or number so null becomes SQL NULL, and bindBoolean stores true as 1 and false
     * as 0.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                entity as AppVersionEntity
                statement.bindLong(1, entity.id.toLong())
                // All three version fields may be null and are then stored as NULL.
                statement.text(2, entity.versionForFeedback)
                statement.text(3, entity.availableNewVersion)
                statement.text(4, entity.availableNewUrl)
            }
            1 -> {
                entity as GeolocationEntity
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.ip)
                statement.bindText(3, entity.isoCode)
                statement.bindText(4, entity.country)
                statement.bindBoolean(5, entity.isProtected)
                statement.bindText(6, entity.city)
            }
            2 -> {
                entity as ConnectionConfigEntity
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.nodeId)
                statement.bindText(3, entity.ipAddress)
                statement.bindText(4, entity.host)
                statement.bindText(5, entity.scheme)
                statement.bindText(6, entity.sharedKey)
                statement.text(7, entity.ca)
                // Ports are widened to Long; with ovpnTcpPort null and ovpnUdpPort 1194, index 8
                // gets NULL and index 9 gets 1194.
                statement.number(8, entity.ovpnTcpPort?.toLong())
                statement.number(9, entity.ovpnUdpPort?.toLong())
                // ssPort and proxyPort are bound without a null check, so they are written as
                // numbers in every row.
                statement.bindLong(10, entity.ssPort.toLong())
                statement.bindLong(11, entity.proxyPort.toLong())
                statement.bindText(12, entity.city)
                statement.bindText(13, entity.accessUser)
                statement.bindText(14, entity.accessKey)
                statement.text(15, entity.publicKey)
                statement.text(16, entity.privateKey)
                statement.bindLong(17, entity.expireSeconds)
                statement.text(18, entity.ovpnConfig)
                statement.text(19, entity.wireguardConfig)
                statement.text(20, entity.xrayConfig)
                // The six support flags are nullable numbers; a null flag is stored as NULL,
                // distinct from 0.
                statement.number(21, entity.isIkeSupported?.toLong())
                statement.number(22, entity.isXraySupported?.toLong())
                statement.number(23, entity.isUdpSupported?.toLong())
                statement.number(24, entity.isTcpSupported?.toLong())
                statement.number(25, entity.isUdpXorSupported?.toLong())
                statement.number(26, entity.isTcpXorSupported?.toLong())
            }
            3 -> {
                entity as VpnConfigPersistent
                statement.bindLong(1, entity.id.toLong())
                statement.bindBoolean(2, entity.isEnumerationAvailable)
                // Lists and the rule object are encoded with the default Json instance into text
                // columns; reading them back needs the same serializers, and an empty list is
                // stored as [].
                statement.bindText(3, Json.encodeToString(ListSerializer(String.serializer()), entity.allProtocols))
                statement.bindText(4, Json.encodeToString(EnumerationRulePersistent.serializer(), entity.defaultEnumerationRule))
                statement.bindText(5, Json.encodeToString(ListSerializer(GeolocationRulesPersistent.serializer()), entity.geolocationRules))
            }
            4 -> {
                entity as ServerSelectionState
                // Fields map to columns by position, not name: groupId is the id, connected goes
                // to autoconnect, secure to reconnect and favorite to exceptions.
                statement.bindLong(1, entity.groupId.toLong())
                statement.bindText(2, entity.selectedLocationId)
                statement.bindBoolean(3, entity.connected)
                statement.bindBoolean(4, entity.secure)
                statement.bindBoolean(5, entity.favorite)
            }
            5 -> {
                entity as ServerEntity
                // The server key is text, bound with bindText, unlike the numeric ids of the other
                // tables.
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.countryCode)
                statement.bindText(3, entity.name)
                statement.bindText(4, entity.type)
                // load is bound as a double value.
                statement.bindDouble(5, entity.load)
                statement.bindBoolean(6, entity.ike2NodeSwitchAvailable)
                statement.bindBoolean(7, entity.nearest)
                statement.bindBoolean(8, entity.favourite)
            }
            6 -> {
                entity as PoolEntity
                // PoolEntity's id is already a Long, so it needs no conversion.
                statement.bindLong(1, entity.id)
                statement.text(2, entity.fieldPayload)
                statement.number(3, entity.lastRefreshMillis)
                statement.number(4, entity.lastSwitchActivePoolMillis)
            }
            7 -> {
                entity as ActivePoolPersistent
                statement.bindLong(1, entity.id)
                statement.text(2, entity.ipAddress)
                statement.text(3, entity.host)
                statement.text(4, entity.nodePoolId)
                statement.text(5, entity.scheme)
                statement.text(6, entity.sharedKey)
                statement.text(7, entity.ca)
                statement.number(8, entity.ovpnTcpPort?.toLong())
                // The xor ports are bound as text, unlike the numeric ports around them.
                statement.text(9, entity.ovpnUdpPortXor)
                statement.text(10, entity.ovpnTcpPortXor)
                statement.text(11, entity.ovpnTcpConfig)
                statement.text(12, entity.ovpnUdpConfig)
                statement.number(13, entity.ovpnUdpPort?.toLong())
                statement.number(14, entity.ssPort?.toLong())
                statement.number(15, entity.proxyPort?.toLong())
                statement.text(16, entity.city)
                statement.text(17, entity.accessUser)
                statement.text(18, entity.ssKey)
                statement.text(19, entity.accessKey)
                statement.text(20, entity.publicKey)
                statement.text(21, entity.privateKey)
                statement.text(22, entity.wireguardConfig)
                statement.text(23, entity.ovpnConfig)
                statement.text(24, entity.ovpnCert)
                statement.text(25, entity.xrayConfig)
            }
            8 -> {
                entity as ProtocolRecord
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.selectedProtocol)
            }
            9 -> {
                entity as VpnStatsEntity
                statement.bindLong(1, entity.id.toLong())
                // Both stats are bound as longs; connectionCount is widened with toLong.
                statement.bindLong(2, entity.maxConnectDuration)
                statement.bindLong(3, entity.connectionCount.toLong())
            }
            10 -> {
                entity as GlobalConfigPersistent
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.appName)
                statement.bindText(3, entity.url)
                statement.bindText(4, entity.creepy)
                statement.bindText(5, entity.versionName)
                statement.bindText(6, entity.connectionRoute)
                statement.bindText(7, entity.v2RayUrl)
                statement.bindText(8, entity.v2RayUrlDup)
                // geo and exclusions become JSON text when present and NULL when absent; an empty
                // set is still stored as [].
                statement.text(9, entity.geo?.let { Json.encodeToString(GeolocationPersistent.serializer(), it) })
                statement.text(10, entity.token)
                statement.text(11, entity.exclusions?.let { Json.encodeToString(SetSerializer(String.serializer()), it) })
                statement.bindBoolean(12, entity.isPremium)
                // The preset is stored by enum constant name, so renaming a constant changes what
                // later rows hold.
                statement.bindText(13, entity.preset.name)
            }
            11 -> {
                entity as SelectedServerEntity
                statement.bindLong(1, entity.id.toLong())
                // A new DiskCacheFactory is created for every bind to turn the connected location
                // into the stored text.
                statement.bindText(2, DiskCacheFactory().fromLocation(entity.connected))
                statement.bindBoolean(3, entity.lastUsedServer)
            }
            else -> {
                entity as ConnectionStatusEntity
                statement.bindLong(1, entity.id.toLong())
                // connectionStatus and connectionId are widened with toLong; updatedAt is bound as
                // it is.
                statement.bindLong(2, entity.connectionStatus.toLong())
                statement.bindLong(3, entity.connectionId.toLong())
                statement.bindLong(4, entity.updatedAt)
                // protocol is stored by its enum name, or NULL when absent.
                statement.text(5, entity.protocol?.name)
            }
        }
    }

    /**
     * Binds SQL NULL for a missing string; SQLiteStatement.bindText takes only a non-null String,
     * so nullable fields cannot go to it directly.
     */
    private fun SQLiteStatement.text(index: Int, value: String?) {
        if (value == null) bindNull(index) else bindText(index, value)
    }

    /**
     * Same as text for numbers: null becomes SQL NULL instead of 0, so a missing value stays
     * distinguishable from zero in the row.
     */
    private fun SQLiteStatement.number(index: Int, value: Long?) {
        if (value == null) bindNull(index) else bindLong(index, value)
    }
}
