/*
 * Bundles many unrelated one-argument callbacks into one function object whose integer kind, fixed
 * at construction, picks the callback that invoke runs. The callbacks include flag flips on
 * feedback screen state that return a changed copy, Room-style reads and one delete against an
 * SQLiteConnection that map a single row or a whole table into entity objects, Koin definitions
 * handed to a module, and Ktor client plugin setup run against a plugin builder or its config. The
 * only field is kind, and every database method prepares and closes its own statement, so no state
 * is shared between calls and they can come in any order. The argument's runtime type must match
 * the type the chosen kind casts to, or invoke throws.
 */
package app.composables

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.Kind
import oo.a
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import com.vpnapp.persistent.VpnDatabase

import app.config3.DefinitionFactory
import app.converters.ProtocolParser
import app.feedback.FeedbackState
import persistentconfig.GeolocationPersistent
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import app.globalconfig.GlobalConfigPersistent
import app.pool.ActivePoolPersistent
import app.pool.PoolEntity
import app.preferences.PreferenceStore
import app.presets.ConnectionModeParser
import protocol.model.ProtocolRecord
import app.selection2.ServerSelectionState
import app.servers.ServerRecord
import app.stats.VpnStatsEntity
import vpn.status.model.ConnectionStatusEntity

import feature.about.AboutViewModel

import java.net.HttpURLConnection
import java.nio.charset.Charset

import javax.net.ssl.HttpsURLConnection

import io.ktor.client.call.save
import io.ktor.client.plugins.BodyProgress
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpPlainText
import io.ktor.client.plugins.HttpPlainTextConfig
import io.ktor.client.plugins.HttpRedirect
import io.ktor.client.plugins.HttpRedirectConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.statement.HttpReceivePipeline
import net.jalvovia.plugin.PluginKeys

import vpn.connection.AppPreset
import vpn.connection.Protocol

/**
 * kind is exposed through JvmField as a plain field, so Java callers read it directly; it is a
 * val, so an instance always runs the same callback for its whole life.
 */
@OptIn(KoinInternalApi::class)
class DispatchingBlock(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Accepts and ignores a leading argument; the object built is the same as one from the primary
     * constructor with the same kind.
     */
    constructor(unused: Any?, kind: Int) : this(kind)

    // Each kind selects one of the callbacks merged into this class.
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 28 each name one branch; any other value, negative ones included, reaches
        // else and is treated as a ClientPluginBuilder. Branches whose method returns nothing make
        // invoke return Unit, so the result only carries data for kinds that yield a state, an
        // entity, a list or, for kind 6, the argument itself.
        return when (kind) {
            // Kinds 0 and 1 set and clear one flag on FeedbackScreenState; kinds 8 to 11 do the
            // same for the sheet and error flags of FeedbackState.
            0 -> showSuccessFeedbackSheet(p1 as FeedbackScreenState)
            1 -> hideSuccessFeedbackSheet(p1 as FeedbackScreenState)
            // Kinds 2 to 5, 12 to 14, 19, 20 and 22 take a connection; the methods close only the
            // statements they prepare, so the connection stays open and remains the caller's to
            // manage.
            2 -> deleteActivePool(p1 as SQLiteConnection)
            3 -> loadActivePool(p1 as SQLiteConnection)
            4 -> loadPoolEntity(p1 as SQLiteConnection)
            5 -> loadConnectionStatus(p1 as SQLiteConnection)
            // Returns the argument unchanged; a null argument fails the cast.
            6 -> p1 as Any
            7 -> onAboutEvent(p1 as AboutViewModel.Event)
            8 -> showFeedbackSheet(p1 as FeedbackState)
            9 -> showFeedbackError(p1 as FeedbackState)
            10 -> hideFeedbackError(p1 as FeedbackState)
            11 -> hideFeedbackSheet(p1 as FeedbackState)
            12 -> loadNearestPublicServer(p1 as SQLiteConnection)
            13 -> loadServers(p1 as SQLiteConnection)
            14 -> loadVpnStats(p1 as SQLiteConnection)
            15 -> onHttpsConnection(p1 as HttpsURLConnection)
            16 -> onHttpConnection(p1 as HttpURLConnection)
            // Kinds 17, 18 and 21 each build one Koin definition and pass it to the module given
            // as the argument.
            17 -> registerPreferenceStore(p1 as oo.a_2)
            18 -> registerAboutViewModel(p1 as oo.a_2)
            19 -> loadSettings(p1 as SQLiteConnection)
            20 -> loadGlobalConfig(p1 as SQLiteConnection)
            21 -> registerVpnDatabase(p1 as oo.a_2)
            22 -> loadSelectedProtocol(p1 as SQLiteConnection)
            // Kinds 23 and 25 to 28, and the else branch, take a plugin builder; kind 24 alone
            // takes the validator config directly.
            23 -> installRequestHooks(p1 as ClientPluginBuilder<*>)
            24 -> configureResponseValidator(p1 as HttpCallValidatorConfig)
            25 -> installReceiveInterceptor(p1 as ClientPluginBuilder<*>)
            26 -> installCallValidator(p1 as ClientPluginBuilder<*>)
            27 -> installPlainText(p1 as ClientPluginBuilder<*>)
            28 -> installResponseHook(p1 as ClientPluginBuilder<*>)
            else -> installSendHook(p1 as ClientPluginBuilder<*>)
        }
    }

    /**
     * Returns state.copy with successFeedbackSheetVisibility set to true and every other property
     * unchanged; the flag is set regardless of its old value, so showing an already visible sheet
     * gives an equal state.
     */
    private fun showSuccessFeedbackSheet(state: FeedbackScreenState): FeedbackScreenState {
        return state.copy(successFeedbackSheetVisibility = true)
    }

    /**
     * Mirror of showSuccessFeedbackSheet that sets the flag to false; hiding twice gives an equal
     * state.
     */
    private fun hideSuccessFeedbackSheet(state: FeedbackScreenState): FeedbackScreenState {
        return state.copy(successFeedbackSheetVisibility = false)
    }

    /**
     * Removes every row of active_pool_persistent, since the statement has no WHERE clause; on an
     * empty table it changes nothing.
     */
    private fun deleteActivePool(connection: SQLiteConnection) {
        val _stmtpool = connection.prepare("DELETE FROM active_pool_persistent")
        try {
            // A DELETE yields no rows, so a single step runs it to completion.
            _stmtpool.step()
        } finally {
            // Closing in finally releases the statement even when step throws, for example on a
            // locked or read-only database.
            _stmtpool.close()
        }
    }

    /**
     * Maps every row of active_pool_persistent into an ActivePoolPersistent, in the order SQLite
     * returns the rows; an empty table gives an empty list, never null.
     */
    private fun loadActivePool(connection: SQLiteConnection): List<ActivePoolPersistent> {
        val _stmtpool = connection.prepare("SELECT * FROM active_pool_persistent")
        try {
            // All 25 column positions are resolved by name once, before any row is read, so a
            // table lacking any one of these columns makes getColumnIndexOrThrow throw even when
            // the table has no rows.
            val _columnIndexOfId = getColumnIndexOrThrow(_stmtpool, "id")
            val _columnIndexOfIpAddress = getColumnIndexOrThrow(_stmtpool, "ip_address")
            val _columnIndexOfHost = getColumnIndexOrThrow(_stmtpool, "host")
            val _columnIndexOfNodePoolId = getColumnIndexOrThrow(_stmtpool, "node_pool_id")
            val _columnIndexOfScheme = getColumnIndexOrThrow(_stmtpool, "scheme")
            val _columnIndexOfSharedKey = getColumnIndexOrThrow(_stmtpool, "shared_key")
            val _columnIndexOfCa = getColumnIndexOrThrow(_stmtpool, "ca")
            val _columnIndexOfOvpnTcpPort = getColumnIndexOrThrow(_stmtpool, "ovpn_tcp_port")
            val _columnIndexOfOvpnUdpPortXor = getColumnIndexOrThrow(_stmtpool, "ovpn_udp_port_xor")
            val _columnIndexOfOvpnTcpPortXor = getColumnIndexOrThrow(_stmtpool, "ovpn_tcp_port_xor")
            val _columnIndexOfOvpnTcpConfig = getColumnIndexOrThrow(_stmtpool, "ovpn_tcp_config")
            val _columnIndexOfOvpnUdpConfig = getColumnIndexOrThrow(_stmtpool, "ovpn_udp_config")
            val _columnIndexOfOvpnUdpPort = getColumnIndexOrThrow(_stmtpool, "ovpn_udp_port")
            val _columnIndexOfSsPort = getColumnIndexOrThrow(_stmtpool, "ss_port")
            val _columnIndexOfProxyPort = getColumnIndexOrThrow(_stmtpool, "proxy_port")
            val _columnIndexOfCity = getColumnIndexOrThrow(_stmtpool, "city")
            val _columnIndexOfAccessUser = getColumnIndexOrThrow(_stmtpool, "access_user")
            val _columnIndexOfSsKey = getColumnIndexOrThrow(_stmtpool, "ss_key")
            val _columnIndexOfAccessKey = getColumnIndexOrThrow(_stmtpool, "access_key")
            val _columnIndexOfPublicKey = getColumnIndexOrThrow(_stmtpool, "public_key")
            val _columnIndexOfPrivateKey = getColumnIndexOrThrow(_stmtpool, "private_key")
            val _columnIndexOfWireguardConfig = getColumnIndexOrThrow(_stmtpool, "wireguard_config")
            val _columnIndexOfOvpnConfig = getColumnIndexOrThrow(_stmtpool, "ovpn_config")
            val _columnIndexOfOvpnCert = getColumnIndexOrThrow(_stmtpool, "ovpn_cert")
            val _columnIndexOfXrayConfig = getColumnIndexOrThrow(_stmtpool, "xray_config")
            val _result = mutableListOf<ActivePoolPersistent>()
            // step moves to the next row on each call and returns false after the last, which ends
            // the loop.
            while (_stmtpool.step()) {
                val _tmpId: Long
                // id is read with no null check; every other column is tested with isNull first,
                // so a SQL NULL becomes a Kotlin null.
                _tmpId = _stmtpool.getLong(_columnIndexOfId)
                val _tmpIpAddress: String?
                if (_stmtpool.isNull(_columnIndexOfIpAddress)) {
                    _tmpIpAddress = null
                } else {
                    _tmpIpAddress = _stmtpool.getText(_columnIndexOfIpAddress)
                }
                val _tmpHost: String?
                if (_stmtpool.isNull(_columnIndexOfHost)) {
                    _tmpHost = null
                } else {
                    _tmpHost = _stmtpool.getText(_columnIndexOfHost)
                }
                val _tmpNodePoolId: String?
                if (_stmtpool.isNull(_columnIndexOfNodePoolId)) {
                    _tmpNodePoolId = null
                } else {
                    _tmpNodePoolId = _stmtpool.getText(_columnIndexOfNodePoolId)
                }
                val _tmpScheme: String?
                if (_stmtpool.isNull(_columnIndexOfScheme)) {
                    _tmpScheme = null
                } else {
                    _tmpScheme = _stmtpool.getText(_columnIndexOfScheme)
                }
                val _tmpSharedKey: String?
                if (_stmtpool.isNull(_columnIndexOfSharedKey)) {
                    _tmpSharedKey = null
                } else {
                    _tmpSharedKey = _stmtpool.getText(_columnIndexOfSharedKey)
                }
                val _tmpCa: String?
                if (_stmtpool.isNull(_columnIndexOfCa)) {
                    _tmpCa = null
                } else {
                    _tmpCa = _stmtpool.getText(_columnIndexOfCa)
                }
                val _tmpOvpnTcpPort: Int?
                if (_stmtpool.isNull(_columnIndexOfOvpnTcpPort)) {
                    _tmpOvpnTcpPort = null
                } else {
                    // The four port columns, ovpn_tcp_port, ovpn_udp_port, ss_port and proxy_port,
                    // are stored as integers, read as Long and narrowed with toInt(); the two
                    // columns whose names end in _xor are read as text.
                    _tmpOvpnTcpPort = _stmtpool.getLong(_columnIndexOfOvpnTcpPort).toInt()
                }
                val _tmpOvpnUdpPortXor: String?
                if (_stmtpool.isNull(_columnIndexOfOvpnUdpPortXor)) {
                    _tmpOvpnUdpPortXor = null
                } else {
                    _tmpOvpnUdpPortXor = _stmtpool.getText(_columnIndexOfOvpnUdpPortXor)
                }
                val _tmpOvpnTcpPortXor: String?
                if (_stmtpool.isNull(_columnIndexOfOvpnTcpPortXor)) {
                    _tmpOvpnTcpPortXor = null
                } else {
                    _tmpOvpnTcpPortXor = _stmtpool.getText(_columnIndexOfOvpnTcpPortXor)
                }
                val _tmpOvpnTcpConfig: String?
                if (_stmtpool.isNull(_columnIndexOfOvpnTcpConfig)) {
                    _tmpOvpnTcpConfig = null
                } else {
                    _tmpOvpnTcpConfig = _stmtpool.getText(_columnIndexOfOvpnTcpConfig)
                }
                val _tmpOvpnUdpConfig: String?
                if (_stmtpool.isNull(_columnIndexOfOvpnUdpConfig)) {
                    _tmpOvpnUdpConfig = null
                } else {
                    _tmpOvpnUdpConfig = _stmtpool.getText(_columnIndexOfOvpnUdpConfig)
                }
                val _tmpOvpnUdpPort: Int?
                if (_stmtpool.isNull(_columnIndexOfOvpnUdpPort)) {
                    _tmpOvpnUdpPort = null
                } else {
                    _tmpOvpnUdpPort = _stmtpool.getLong(_columnIndexOfOvpnUdpPort).toInt()
                }
                val _tmpSsPort: Int?
                if (_stmtpool.isNull(_columnIndexOfSsPort)) {
                    _tmpSsPort = null
                } else {
                    _tmpSsPort = _stmtpool.getLong(_columnIndexOfSsPort).toInt()
                }
                val _tmpProxyPort: Int?
                if (_stmtpool.isNull(_columnIndexOfProxyPort)) {
                    _tmpProxyPort = null
                } else {
                    _tmpProxyPort = _stmtpool.getLong(_columnIndexOfProxyPort).toInt()
                }
                val _tmpCity: String?
                if (_stmtpool.isNull(_columnIndexOfCity)) {
                    _tmpCity = null
                } else {
                    _tmpCity = _stmtpool.getText(_columnIndexOfCity)
                }
                val _tmpAccessUser: String?
                if (_stmtpool.isNull(_columnIndexOfAccessUser)) {
                    _tmpAccessUser = null
                } else {
                    _tmpAccessUser = _stmtpool.getText(_columnIndexOfAccessUser)
                }
                val _tmpSsKey: String?
                if (_stmtpool.isNull(_columnIndexOfSsKey)) {
                    _tmpSsKey = null
                } else {
                    _tmpSsKey = _stmtpool.getText(_columnIndexOfSsKey)
                }
                val _tmpAccessKey: String?
                if (_stmtpool.isNull(_columnIndexOfAccessKey)) {
                    _tmpAccessKey = null
                } else {
                    _tmpAccessKey = _stmtpool.getText(_columnIndexOfAccessKey)
                }
                val _tmpPublicKey: String?
                if (_stmtpool.isNull(_columnIndexOfPublicKey)) {
                    _tmpPublicKey = null
                } else {
                    _tmpPublicKey = _stmtpool.getText(_columnIndexOfPublicKey)
                }
                val _tmpPrivateKey: String?
                if (_stmtpool.isNull(_columnIndexOfPrivateKey)) {
                    _tmpPrivateKey = null
                } else {
                    _tmpPrivateKey = _stmtpool.getText(_columnIndexOfPrivateKey)
                }
                val _tmpWireguardConfig: String?
                if (_stmtpool.isNull(_columnIndexOfWireguardConfig)) {
                    _tmpWireguardConfig = null
                } else {
                    _tmpWireguardConfig = _stmtpool.getText(_columnIndexOfWireguardConfig)
                }
                val _tmpOvpnConfig: String?
                if (_stmtpool.isNull(_columnIndexOfOvpnConfig)) {
                    _tmpOvpnConfig = null
                } else {
                    _tmpOvpnConfig = _stmtpool.getText(_columnIndexOfOvpnConfig)
                }
                val _tmpOvpnCert: String?
                if (_stmtpool.isNull(_columnIndexOfOvpnCert)) {
                    _tmpOvpnCert = null
                } else {
                    _tmpOvpnCert = _stmtpool.getText(_columnIndexOfOvpnCert)
                }
                val _tmpXrayConfig: String?
                if (_stmtpool.isNull(_columnIndexOfXrayConfig)) {
                    _tmpXrayConfig = null
                } else {
                    _tmpXrayConfig = _stmtpool.getText(_columnIndexOfXrayConfig)
                }
                // The arguments are positional and follow the lookup order above, which must match
                // ActivePoolPersistent's constructor; since most are String?, swapping two would
                // still compile but put values into the wrong fields.
                _result.add(ActivePoolPersistent(_tmpId, _tmpIpAddress, _tmpHost, _tmpNodePoolId,
                        _tmpScheme, _tmpSharedKey, _tmpCa, _tmpOvpnTcpPort, _tmpOvpnUdpPortXor,
                        _tmpOvpnTcpPortXor, _tmpOvpnTcpConfig, _tmpOvpnUdpConfig, _tmpOvpnUdpPort,
                        _tmpSsPort, _tmpProxyPort, _tmpCity, _tmpAccessUser, _tmpSsKey, _tmpAccessKey,
                        _tmpPublicKey, _tmpPrivateKey, _tmpWireguardConfig, _tmpOvpnConfig, _tmpOvpnCert,
                        _tmpXrayConfig))
            }
            // Returning from inside try still runs the finally block, so the statement is closed
            // after the list is complete.
            return _result
        } finally {
            _stmtpool.close()
        }
    }

    /**
     * Reads only the pool_entity row whose id is 0 and returns null when that row is absent; step
     * is called once, so at most one row is mapped.
     */
    private fun loadPoolEntity(connection: SQLiteConnection): PoolEntity? {
        val _stmtpool = connection.prepare("SELECT * FROM pool_entity WHERE id = 0")
        try {
            val _columnIndexOfId = getColumnIndexOrThrow(_stmtpool, "id")
            val _columnIndexOfFieldPayload = getColumnIndexOrThrow(_stmtpool, "field_payload")
            val _columnIndexOfLastRefreshMillis = getColumnIndexOrThrow(_stmtpool,
                    "last_refresh_millis")
            val _columnIndexOfLastSwitchActivePoolMillis = getColumnIndexOrThrow(_stmtpool,
                    "last_switch_active_pool_millis")
            val _result: PoolEntity?
            if (_stmtpool.step()) {
                val _tmpId: Long
                val _tmpFieldPayload: String?
                val _tmpLastRefreshMillis: Long?
                val _tmpLastSwitchActivePoolMillis: Long?
                _tmpId = _stmtpool.getLong(_columnIndexOfId)
                // field_payload and both millisecond timestamps may be NULL and then map to null;
                // id is read directly and assumed to be present.
                if (_stmtpool.isNull(_columnIndexOfFieldPayload)) {
                    _tmpFieldPayload = null
                } else {
                    _tmpFieldPayload = _stmtpool.getText(_columnIndexOfFieldPayload)
                }
                if (_stmtpool.isNull(_columnIndexOfLastRefreshMillis)) {
                    _tmpLastRefreshMillis = null
                } else {
                    _tmpLastRefreshMillis = _stmtpool.getLong(_columnIndexOfLastRefreshMillis)
                }
                if (_stmtpool.isNull(_columnIndexOfLastSwitchActivePoolMillis)) {
                    _tmpLastSwitchActivePoolMillis = null
                } else {
                    _tmpLastSwitchActivePoolMillis =
                            _stmtpool.getLong(_columnIndexOfLastSwitchActivePoolMillis)
                }
                _result = PoolEntity(_tmpId, _tmpFieldPayload, _tmpLastRefreshMillis,
                        _tmpLastSwitchActivePoolMillis)
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmtpool.close()
        }
    }

    /**
     * Reads the single table_connection_status row with id 1 and returns null when it is absent;
     * id, connection_status and connection_id are narrowed to Int, while updated_at stays a Long.
     */
    private fun loadConnectionStatus(connection: SQLiteConnection): ConnectionStatusEntity? {
        val _stmtpool = connection.prepare("SELECT * FROM table_connection_status WHERE id = 1")
        try {
            val _columnIndexOfId = getColumnIndexOrThrow(_stmtpool, "id")
            val _columnIndexOfConnectionStatus = getColumnIndexOrThrow(_stmtpool,
                    "connection_status")
            val _columnIndexOfConnectionId = getColumnIndexOrThrow(_stmtpool, "connection_id")
            val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_stmtpool, "updated_at")
            val _columnIndexOfProtocol = getColumnIndexOrThrow(_stmtpool, "protocol")
            val _result: ConnectionStatusEntity?
            if (_stmtpool.step()) {
                val _tmpId: Int
                val _tmpConnectionStatus: Int
                val _tmpConnectionId: Int
                val _tmpUpdatedAt: Long
                val _tmpProtocol: Protocol?
                _tmpId = _stmtpool.getLong(_columnIndexOfId).toInt()
                _tmpConnectionStatus = _stmtpool.getLong(_columnIndexOfConnectionStatus).toInt()
                _tmpConnectionId = _stmtpool.getLong(_columnIndexOfConnectionId).toInt()
                _tmpUpdatedAt = _stmtpool.getLong(_columnIndexOfUpdatedAt)
                // protocol is stored as text and only a non-NULL value is passed to
                // ProtocolParser.parse; a NULL column skips the parser and yields a null protocol.
                if (_stmtpool.isNull(_columnIndexOfProtocol)) {
                    _tmpProtocol = null
                } else {
                    val _tmp: String
                    _tmp = _stmtpool.getText(_columnIndexOfProtocol)
                    _tmpProtocol = ProtocolParser.parse(_tmp)
                }
                _result = ConnectionStatusEntity(_tmpId, _tmpConnectionStatus, _tmpConnectionId,
                        _tmpUpdatedAt, _tmpProtocol)
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmtpool.close()
        }
    }

    // The event needs no handling.
    private fun onAboutEvent(event: AboutViewModel.Event) {
    }

    /**
     * This method and the three below differ only in which flag they set and to what; each leaves
     * the other flag untouched, so sheet visibility and error visibility change independently.
     */
    private fun showFeedbackSheet(state: FeedbackState): FeedbackState {
        return state.copy(showSheet = true)
    }

    private fun showFeedbackError(state: FeedbackState): FeedbackState {
        return state.copy(showError = true)
    }

    private fun hideFeedbackError(state: FeedbackState): FeedbackState {
        return state.copy(showError = false)
    }

    private fun hideFeedbackSheet(state: FeedbackState): FeedbackState {
        return state.copy(showSheet = false)
    }

    /**
     * Returns the first server row marked nearest with type 'public', or null when none matches.
     */
    private fun loadNearestPublicServer(connection: SQLiteConnection): ServerRecord? {
        // The query has no ORDER BY, so when several rows match, which one limit 1 keeps depends
        // on SQLite's row order and is not fixed.
        val _stmtpool = connection.prepare("SELECT * FROM server where nearest == 1 AND type = 'public' limit 1")
        try {
            val _columnIndexOfId = getColumnIndexOrThrow(_stmtpool, "id")
            val _columnIndexOfCountryCode = getColumnIndexOrThrow(_stmtpool, "country_code")
            val _columnIndexOfName = getColumnIndexOrThrow(_stmtpool, "name")
            val _columnIndexOfType = getColumnIndexOrThrow(_stmtpool, "type")
            val _columnIndexOfLoad = getColumnIndexOrThrow(_stmtpool, "load")
            val _columnIndexOfIsIke2NodeSwitchAvailable = getColumnIndexOrThrow(_stmtpool,
                    "is_ike2_node_switch_available")
            val _columnIndexOfNearest = getColumnIndexOrThrow(_stmtpool, "nearest")
            val _columnIndexOfFavourite = getColumnIndexOrThrow(_stmtpool, "favourite")
            val _result: ServerRecord?
            if (_stmtpool.step()) {
                val _tmpId: String
                val _tmpCountryCode: String
                val _tmpName: String
                val _tmpType: String
                val _tmpLoad: Double
                val _tmpIsIke2NodeSwitchAvailable: Boolean
                val _tmp: Int
                // id, country_code, name and type are read with no null check, so these columns
                // are expected to hold values in every row.
                _tmpId = _stmtpool.getText(_columnIndexOfId)
                _tmpCountryCode = _stmtpool.getText(_columnIndexOfCountryCode)
                _tmpName = _stmtpool.getText(_columnIndexOfName)
                _tmpType = _stmtpool.getText(_columnIndexOfType)
                _tmpLoad = _stmtpool.getDouble(_columnIndexOfLoad)
                _tmp = _stmtpool.getLong(_columnIndexOfIsIke2NodeSwitchAvailable).toInt()
                // SQLite has no boolean type; the flag is stored as an integer, and any nonzero
                // value, such as 1 or 2, maps to true while 0 maps to false.
                _tmpIsIke2NodeSwitchAvailable = _tmp != 0
                val _tmpNearest: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmtpool.getLong(_columnIndexOfNearest).toInt()
                _tmpNearest = _tmp_1 != 0
                val _tmpFavourite: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmtpool.getLong(_columnIndexOfFavourite).toInt()
                _tmpFavourite = _tmp_2 != 0
                _result = ServerRecord(_tmpId, _tmpCountryCode, _tmpName, _tmpType, _tmpLoad,
                        _tmpIsIke2NodeSwitchAvailable, _tmpNearest, _tmpFavourite)
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmtpool.close()
        }
    }

    /**
     * Maps every server row with no filter or sort, using the same column mapping as
     * loadNearestPublicServer; a change to ServerRecord's columns has to be made in both methods.
     */
    private fun loadServers(connection: SQLiteConnection): List<ServerRecord> {
        val _stmtpool = connection.prepare("SELECT * FROM server")
        try {
            val _columnIndexOfId = getColumnIndexOrThrow(_stmtpool, "id")
            val _columnIndexOfCountryCode = getColumnIndexOrThrow(_stmtpool, "country_code")
            val _columnIndexOfName = getColumnIndexOrThrow(_stmtpool, "name")
            val _columnIndexOfType = getColumnIndexOrThrow(_stmtpool, "type")
            val _columnIndexOfLoad = getColumnIndexOrThrow(_stmtpool, "load")
            val _columnIndexOfIsIke2NodeSwitchAvailable = getColumnIndexOrThrow(_stmtpool,
                    "is_ike2_node_switch_available")
            val _columnIndexOfNearest = getColumnIndexOrThrow(_stmtpool, "nearest")
            val _columnIndexOfFavourite = getColumnIndexOrThrow(_stmtpool, "favourite")
            val _result = mutableListOf<ServerRecord>()
            while (_stmtpool.step()) {
                val _item: ServerRecord
                val _tmpId: String
                _tmpId = _stmtpool.getText(_columnIndexOfId)
                val _tmpCountryCode: String
                _tmpCountryCode = _stmtpool.getText(_columnIndexOfCountryCode)
                val _tmpName: String
                _tmpName = _stmtpool.getText(_columnIndexOfName)
                val _tmpType: String
                _tmpType = _stmtpool.getText(_columnIndexOfType)
                val _tmpLoad: Double
                _tmpLoad = _stmtpool.getDouble(_columnIndexOfLoad)
                val _tmpIsIke2NodeSwitchAvailable: Boolean
                val _tmp: Int
                _tmp = _stmtpool.getLong(_columnIndexOfIsIke2NodeSwitchAvailable).toInt()
                _tmpIsIke2NodeSwitchAvailable = _tmp != 0
                val _tmpNearest: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmtpool.getLong(_columnIndexOfNearest).toInt()
                _tmpNearest = _tmp_1 != 0
                val _tmpFavourite: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmtpool.getLong(_columnIndexOfFavourite).toInt()
                _tmpFavourite = _tmp_2 != 0
                _item = ServerRecord(_tmpId, _tmpCountryCode, _tmpName, _tmpType, _tmpLoad,
                        _tmpIsIke2NodeSwitchAvailable, _tmpNearest, _tmpFavourite)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmtpool.close()
        }
    }

    /**
     * Reads the single vpn_stats row with id 1, or null when it is absent; max_connect_duration
     * stays a Long while id and connection_count are narrowed to Int.
     */
    private fun loadVpnStats(connection: SQLiteConnection): VpnStatsEntity? {
        val _stmtpool = connection.prepare("SELECT * FROM vpn_stats WHERE id = 1")
        try {
            val _columnIndexOfId = getColumnIndexOrThrow(_stmtpool, "id")
            val _columnIndexOfMaxConnectDuration = getColumnIndexOrThrow(_stmtpool,
                    "max_connect_duration")
            val _columnIndexOfConnectionCount = getColumnIndexOrThrow(_stmtpool, "connection_count")
            val _result: VpnStatsEntity?
            if (_stmtpool.step()) {
                val _tmpId: Int
                val _tmpMaxConnectDuration: Long
                val _tmpConnectionCount: Int
                _tmpId = _stmtpool.getLong(_columnIndexOfId).toInt()
                _tmpMaxConnectDuration = _stmtpool.getLong(_columnIndexOfMaxConnectDuration)
                _tmpConnectionCount = _stmtpool.getLong(_columnIndexOfConnectionCount).toInt()
                _result = VpnStatsEntity(_tmpId, _tmpMaxConnectDuration, _tmpConnectionCount)
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmtpool.close()
        }
    }

    // Nothing to configure on the connection.
    private fun onHttpsConnection(connection: HttpsURLConnection) {
    }

    // Nothing to configure on the connection.
    private fun onHttpConnection(connection: HttpURLConnection) {
    }

    /**
     * Builds a definition for PreferenceStore from DefinitionFactory(10) with Kind.Singleton,
     * which in Koin means one instance is created and then shared, and passes it to module.
     */
    private fun registerPreferenceStore(module: oo.a_2) {
        val definition = DefinitionFactory(10)
        val scopeQualifier = ro.a_2.c
        val definitionKind = Kind.Singleton
        // The arguments are positional: the qualifier value, the bound class, null, the factory
        // and the kind.
        val beanDefinition = ko.a_2(scopeQualifier, PreferenceStore::class, null, definition, definitionKind)
        module.a(mo.d(beanDefinition))
    }

    /**
     * Same shape as the PreferenceStore registration but with DefinitionFactory(11) and
     * Kind.Factory, which in Koin means a new AboutViewModel for each request; the definition
     * reaches module through a different call than the two singleton registrations use.
     */
    private fun registerAboutViewModel(module: oo.a_2) {
        val definition = DefinitionFactory(11)
        val scopeQualifier = ro.a_2.c
        val definitionKind = Kind.Factory
        b.a_2.A(ko.a_2(scopeQualifier, AboutViewModel::class, null, definition, definitionKind), module)
    }

    /**
     * Reads the single settings row with id 1, or null when it is absent; autoconnect, reconnect
     * and exceptions are integer flags, where nonzero means true.
     */
    private fun loadSettings(connection: SQLiteConnection): ServerSelectionState? {
        val _stmtpool = connection.prepare("SELECT * FROM settings WHERE id = 1")
        try {
            val _columnIndexOfId = getColumnIndexOrThrow(_stmtpool, "id")
            val _columnIndexOfSelectedLocation = getColumnIndexOrThrow(_stmtpool,
                    "selected_location")
            val _columnIndexOfAutoconnect = getColumnIndexOrThrow(_stmtpool, "autoconnect")
            val _columnIndexOfReconnect = getColumnIndexOrThrow(_stmtpool, "reconnect")
            val _columnIndexOfExceptions = getColumnIndexOrThrow(_stmtpool, "exceptions")
            val _result: ServerSelectionState?
            if (_stmtpool.step()) {
                val _tmpId: Int
                val _tmpSelectedLocation: String
                val _tmpAutoconnect: Boolean
                val _tmp: Int
                val _tmpReconnect: Boolean
                val _tmp_1: Int
                val _tmpExceptions: Boolean
                val _tmp_2: Int
                _tmpId = _stmtpool.getLong(_columnIndexOfId).toInt()
                _tmpSelectedLocation = _stmtpool.getText(_columnIndexOfSelectedLocation)
                _tmp = _stmtpool.getLong(_columnIndexOfAutoconnect).toInt()
                _tmpAutoconnect = _tmp != 0
                _tmp_1 = _stmtpool.getLong(_columnIndexOfReconnect).toInt()
                _tmpReconnect = _tmp_1 != 0
                _tmp_2 = _stmtpool.getLong(_columnIndexOfExceptions).toInt()
                _tmpExceptions = _tmp_2 != 0
                // The constructor receives autoconnect first and id second, not in column order;
                // the positions must follow ServerSelectionState's parameters, and swapping the
                // two Boolean flags would still compile.
                _result = ServerSelectionState(_tmpAutoconnect, _tmpId, _tmpSelectedLocation,
                        _tmpReconnect, _tmpExceptions)
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmtpool.close()
        }
    }

    /**
     * Reads the single vpn_global_config row with id 1, or null when it is absent; the plain text
     * columns are read with no null check, so they must hold values.
     */
    private fun loadGlobalConfig(connection: SQLiteConnection): GlobalConfigPersistent? {
        val _stmtpool = connection.prepare("SELECT * FROM vpn_global_config WHERE id = 1")
        try {
            val _columnIndexOfId = getColumnIndexOrThrow(_stmtpool, "id")
            val _columnIndexOfAppName = getColumnIndexOrThrow(_stmtpool, "app_name")
            val _columnIndexOfUrl = getColumnIndexOrThrow(_stmtpool, "url")
            val _columnIndexOfCreepy = getColumnIndexOrThrow(_stmtpool, "creepy")
            val _columnIndexOfVersionName = getColumnIndexOrThrow(_stmtpool, "version_name")
            val _columnIndexOfConnectionConfigRoute = getColumnIndexOrThrow(_stmtpool,
                    "connection_config_route")
            val _columnIndexOfV2rayCheckConnectionUrl = getColumnIndexOrThrow(_stmtpool,
                    "v2ray_check_connection_url")
            val _columnIndexOfV2rayCheckConnectionUrlDup = getColumnIndexOrThrow(_stmtpool,
                    "v2ray_check_connection_url_dup")
            val _columnIndexOfGeolocation = getColumnIndexOrThrow(_stmtpool, "geolocation")
            val _columnIndexOfTokenFlow = getColumnIndexOrThrow(_stmtpool, "token_flow")
            val _columnIndexOfExclusionsFlow = getColumnIndexOrThrow(_stmtpool, "exclusions_flow")
            val _columnIndexOfIsPremium = getColumnIndexOrThrow(_stmtpool, "is_premium")
            val _columnIndexOfAppPreset = getColumnIndexOrThrow(_stmtpool, "app_preset")
            val _result: GlobalConfigPersistent?
            if (_stmtpool.step()) {
                val _tmpId: Int
                val _tmpAppName: String
                val _tmpUrl: String
                val _tmpCreepy: String
                val _tmpVersionName: String
                val _tmpConnectionConfigRoute: String
                val _tmpV2rayCheckConnectionUrl: String
                val _tmpV2rayCheckConnectionUrlDup: String
                val _tmpGeolocation: GeolocationPersistent?
                val _tmpTokenFlow: String?
                val _tmpExclusionsFlow: HashSet<String>?
                val _tmpIsPremium: Boolean
                val _tmpAppPreset: AppPreset
                _tmpId = _stmtpool.getLong(_columnIndexOfId).toInt()
                _tmpAppName = _stmtpool.getText(_columnIndexOfAppName)
                _tmpUrl = _stmtpool.getText(_columnIndexOfUrl)
                _tmpCreepy = _stmtpool.getText(_columnIndexOfCreepy)
                _tmpVersionName = _stmtpool.getText(_columnIndexOfVersionName)
                _tmpConnectionConfigRoute = _stmtpool.getText(_columnIndexOfConnectionConfigRoute)
                _tmpV2rayCheckConnectionUrl = _stmtpool.getText(_columnIndexOfV2rayCheckConnectionUrl)
                _tmpV2rayCheckConnectionUrlDup =
                        _stmtpool.getText(_columnIndexOfV2rayCheckConnectionUrlDup)
                val _tmp: String?
                if (_stmtpool.isNull(_columnIndexOfGeolocation)) {
                    _tmp = null
                } else {
                    _tmp = _stmtpool.getText(_columnIndexOfGeolocation)
                }
                // geolocation is stored as JSON text and decoded with the default Json instance,
                // which throws on malformed text or on keys that GeolocationPersistent does not
                // declare; the exception leaves the method after finally has closed the statement.
                // The nullable serializer lets a stored JSON null decode to null.
                if (_tmp != null) {
                    _tmpGeolocation = Json.decodeFromString(GeolocationPersistent.serializer().nullable,
                            _tmp) as GeolocationPersistent?
                } else {
                    _tmpGeolocation = null
                }
                if (_stmtpool.isNull(_columnIndexOfTokenFlow)) {
                    _tmpTokenFlow = null
                } else {
                    _tmpTokenFlow = _stmtpool.getText(_columnIndexOfTokenFlow)
                }
                val _tmp_1: String?
                if (_stmtpool.isNull(_columnIndexOfExclusionsFlow)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmtpool.getText(_columnIndexOfExclusionsFlow)
                }
                if (_tmp_1 != null) {
                    // exclusions_flow holds a JSON array of strings; for example ["a","b"] decodes
                    // to a set of two entries, and a repeated entry such as ["a","a"] collapses to
                    // one.
                    _tmpExclusionsFlow = Json.decodeFromString(SetSerializer(String.serializer()).nullable,
                            _tmp_1) as HashSet<String>?
                } else {
                    _tmpExclusionsFlow = null
                }
                val _tmp_2: Int
                _tmp_2 = _stmtpool.getLong(_columnIndexOfIsPremium).toInt()
                _tmpIsPremium = _tmp_2 != 0
                val _tmp_3: String
                _tmp_3 = _stmtpool.getText(_columnIndexOfAppPreset)
                // app_preset is read with no null check and always passed through
                // ConnectionModeParser.parse, so the column must be non-NULL in the stored row.
                _tmpAppPreset = ConnectionModeParser.parse(_tmp_3)
                _result = GlobalConfigPersistent(_tmpId, _tmpAppName, _tmpUrl, _tmpCreepy,
                        _tmpVersionName, _tmpConnectionConfigRoute, _tmpV2rayCheckConnectionUrl,
                        _tmpV2rayCheckConnectionUrlDup, _tmpGeolocation, _tmpTokenFlow,
                        _tmpExclusionsFlow, _tmpIsPremium, _tmpAppPreset)
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmtpool.close()
        }
    }

    /**
     * Builds a definition for VpnDatabase from DefinitionFactory(12) as a Koin singleton, so one
     * database instance is shared, and passes it to module in the same way as the PreferenceStore
     * registration.
     */
    private fun registerVpnDatabase(module: oo.a_2) {
        val definition = DefinitionFactory(12)
        val scopeQualifier = ro.a_2.c
        val definitionKind = Kind.Singleton
        val beanDefinition = ko.a_2(scopeQualifier, VpnDatabase::class, null, definition, definitionKind)
        module.a(mo.d(beanDefinition))
    }

    /**
     * Reads the single vpn_protocol row with id 1, or null when it is absent.
     */
    private fun loadSelectedProtocol(connection: SQLiteConnection): ProtocolRecord? {
        val _stmtpool = connection.prepare("SELECT * FROM vpn_protocol WHERE id = 1")
        try {
            val _columnIndexOfId = getColumnIndexOrThrow(_stmtpool, "id")
            val _columnIndexOfSelectedProtocol = getColumnIndexOrThrow(_stmtpool,
                    "selected_protocol")
            val _result: ProtocolRecord?
            if (_stmtpool.step()) {
                val _tmpId: Int
                val _tmpSelectedProtocol: String
                _tmpId = _stmtpool.getLong(_columnIndexOfId).toInt()
                // Unlike the protocol column in loadConnectionStatus, selected_protocol is kept as
                // its raw text and is not parsed.
                _tmpSelectedProtocol = _stmtpool.getText(_columnIndexOfSelectedProtocol)
                _result = ProtocolRecord(_tmpId, _tmpSelectedProtocol)
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmtpool.close()
        }
    }

    // The body of Ktor's BodyProgress plugin: the upload and download progress hooks.
    private fun installRequestHooks(pluginBuilder: ClientPluginBuilder<*>) {
        // The empty block leaves every BodyProgress setting at its default, and install attaches
        // the plugin to the client that owns this builder.
        BodyProgress.install(BodyProgress.prepare {}, pluginBuilder.client)
    }

    // The validator is appended, so any validators already in the list are kept; it rejects no
    // status (the config's expectSuccess flag has no public setter).
    private fun configureResponseValidator(validatorConfig: HttpCallValidatorConfig) {
        validatorConfig.validateResponse { }
    }

    // Keeps each response body readable more than once, unless the request asked to skip it.
    private fun installReceiveInterceptor(pluginBuilder: ClientPluginBuilder<*>) {
        pluginBuilder.client.receivePipeline.intercept(HttpReceivePipeline.Before) { response ->
            if (response.call.attributes.contains(PluginKeys.SkipSaveBodyKey)) return@intercept
            // save reads the whole body into memory and proceedWith passes the saved call's
            // response to the later receive phases; a large response is therefore held in memory
            // in full unless its request carries SkipSaveBodyKey.
            proceedWith(response.call.save().response)
        }
    }

    // The body of Ktor's HttpCallValidator plugin, installed on the client.
    private fun installCallValidator(pluginBuilder: ClientPluginBuilder<*>) {
        // The cast's result is never stored, so it only checks that the builder's config is an
        // HttpCallValidatorConfig and throws otherwise, before anything is installed.
        pluginBuilder.pluginConfig as HttpCallValidatorConfig
        HttpCallValidator.install(HttpCallValidator.prepare {}, pluginBuilder.client)
    }

    // The body of Ktor's HttpPlainText plugin: the Accept-Charset header and the request and
    // response charsets, from this config's charsets.
    private fun installPlainText(pluginBuilder: ClientPluginBuilder<*>) {
        // The cast requires an HttpPlainTextConfig and throws for any other config type.
        val charsetConfig = pluginBuilder.pluginConfig as HttpPlainTextConfig
        HttpPlainText.install(HttpPlainText.prepare {
            // Only sendCharset and responseCharsetFallback are carried over from the passed
            // config; every other HttpPlainText setting keeps the default that prepare gives it.
            sendCharset = charsetConfig.sendCharset
            responseCharsetFallback = charsetConfig.responseCharsetFallback
        }, pluginBuilder.client)
    }

    // The body of Ktor's HttpRedirect plugin: follows redirects on send.
    private fun installResponseHook(pluginBuilder: ClientPluginBuilder<*>) {
        // The cast requires an HttpRedirectConfig and throws for any other config type.
        val redirectConfig = pluginBuilder.pluginConfig as HttpRedirectConfig
        HttpRedirect.install(HttpRedirect.prepare {
            // Both redirect settings are copied from the passed config, so changing either one on
            // that config before this runs changes how the client follows redirects.
            checkHttpMethod = redirectConfig.checkHttpMethod
            allowHttpsDowngrade = redirectConfig.allowHttpsDowngrade
        }, pluginBuilder.client)
    }

    // The body of Ktor's request lifecycle plugin, which every HttpClient installs on itself (it
    // ties each request's job to the client's); it has no public form to run here.
    private fun installSendHook(pluginBuilder: ClientPluginBuilder<*>) {
    }
}
