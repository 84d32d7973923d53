package app.lambdas

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.RemoteException
import android.text.TextUtils
import androidx.core.content.edit
import app.config.ConnectionStatusFeature
import app.di.ServiceLocator
import app.flow.ConnectionStatusFlow
import app.logging.logDebug
import app.logging.logError
import app.logging.logInfo
import app.openvpn.OpenVpnParser
import app.parsing.ConfigParseException
import app.service.V2rayProxyService
import app.tracking.EventTracker
import app.util.VpnLaunchHelper
import app.v2ray.ServiceCommand
import app.v2ray.ServiceMode
import app.v2ray.V2rayHelper
import app.v2ray.V2raySettings
import com.free.vpn.vpnlib.vpn.library.R
import de.blinkt.openvpn.core.OpenVPNService
import dev.dev7.lib.v2ray.services.V2rayVPNService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.newSingleThreadContext
import org.json.JSONObject
import org.strongswan.android.data.VpnProfile
import org.strongswan.android.data.VpnType
import org.strongswan.android.logic.CharonVpnService
import vpn.connection.ActionVisibility
import vpn.connection.ConnectionConfigState
import vpn.connection.DisconnectedEvent
import vpn.connection.Protocol
import vpn.connection.ServerInfo
import vpn.connection.ConnectionEvent
import de.blinkt.openvpn.core.Preferences
import de.blinkt.openvpn.core.ProfileManager
import java.io.File
import java.io.IOException
import java.io.StringReader
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TreeSet
import java.util.regex.Pattern

/**
 * Starts exactly one VPN backend per connect call, chosen by protocol, and stops any running
 * backend first.
 */
class VpnConnectManager(
    private val context: Context,
    adConfig: ConnectionStatusFeature,
    eventTracker: EventTracker
) {
    internal val disconnectScope =
        CoroutineScope(newSingleThreadContext("disconnect_verification_thread"))
    /**
     * Starts as Disconnected with no protocol.
     */
    val connectionStatus = MutableStateFlow<ConnectionEvent>(DisconnectedEvent(null))
    internal var pendingConnection: Job? = null
    internal var connectTask: CachedParams? = null
    internal var reconnectPending = false
    private val customUserPassMarker = "-----CUSTOM USERNAME PASSWORD-----"

    /**
     * The status flow is collected on IO in a scope of its own. catch swallows an upstream error,
     * and the flow then completes, so no later statuses are handled.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        ConnectionStatusFlow(adConfig.vpnApi.repository.dataSource.observeStatus() as kotlinx.coroutines.flow.Flow<vpn.status.model.ConnectionStatusEntity?>)
            .flowOn(Dispatchers.IO)
            .onEach {
                proceedConnectionStatus(it)
            }
            .catch { }
            .launchIn(CoroutineScope(SupervisorJob() + Dispatchers.IO))
    }

    // The manager's reaction to a status row: EventDispatcher function 0.
    private fun proceedConnectionStatus(status: ConnectionEvent) {
        EventDispatcher(2, this, VpnConnectManager::class.java, "proceedConnectionStatus",
            "proceedConnectionStatus(Lvpn/connection/ConnectionEvent;)V", 0, 0).invoke(status, null)
    }

    fun connect(
        state: ConnectionConfigState,
        server: ServerInfo,
        excludeApps: HashSet<String>?,
        protocol: Protocol,
        appName: String,
        v2RayCheckConnectionUrl: String,
        v2RayCheckConnectionUrlDup: String,
        timeToDisconnect: Long,
        isPremium: Boolean,
        actionVisibility: Int,
    ) {
        val serverHost = state.host
        val serverName = server.name
        val serverCountry = server.countryCode

        logBanner(
            "CONNECT VPN",
            LogLevel.IMPORTANT,
            "Exclude apps = $excludeApps",
            "Protocol = $protocol",
            "Server = $serverName",
            "v2Ray check URL = $v2RayCheckConnectionUrl",
            "v2Ray check URL Dup = $v2RayCheckConnectionUrlDup",
            "Time to disconnect default = $timeToDisconnect",
            "isPremium = $isPremium",
            "actionVisibility = $actionVisibility"
        )

        val isProtocolSupported = when (protocol) {
            Protocol.IKEV2 -> state.ikev2Support == 1          // IKEv2
            Protocol.OPEN_VPN_TCP -> state.openVpnTcpSupport == 1
            Protocol.OPEN_VPN_UDP -> state.openVpnUdpSupport == 1
            Protocol.PLANET_X_TCP -> state.planetXTcpSupport == 1   // OpenVPN по планете X
            Protocol.PLANET_X_UDP -> state.planetXUdpSupport == 1   // OpenVPN по планете X
            Protocol.X_RAY -> state.xraySupport == 1
        }

        logVpn("Node supports protocol [$protocol] = $isProtocolSupported")

        // connectTask is left as it was here, so it still holds the previous call's parameters.
        if (!isProtocolSupported) {
            logVpn("Protocol not supported. Disconnecting and marking for reconnect.")
            reconnectPending = true
            disconnectVpn2()
            // With nothing running, the fallback hears that this protocol ended, so it moves on.
            if (connectionStatus.value.protocol == null) connectionStatus.value = DisconnectedEvent(protocol)
            return
        }

        logBanner("Start VPN Connect", LogLevel.INFO, "Protocol = ${protocol.value}", "Server = $serverName")
        // Cached before the running-service check, so a reconnect after the disconnect below has
        // this call's parameters available.
        connectTask =
            CachedParams(
                state,
                server,
                excludeApps,
                protocol,
                appName,
                v2RayCheckConnectionUrl,
                v2RayCheckConnectionUrlDup,
                timeToDisconnect,
                isPremium,
                actionVisibility
            )

        // This path starts nothing. It only stops the running backend and sets reconnectPending.
        if (isAnyServiceAlive()) {
            logVpn("Service already running. Scheduling reconnect.")
            reconnectPending = true
            disconnectVpn2()
            return
        }

        // Cleared only on the path that actually starts a backend.
        reconnectPending = false
        logVpn("No active VPN services. Starting connection for protocol = $protocol")

        when (protocol) {
            Protocol.IKEV2 -> {
                val profile = VpnProfile().apply {
                    val connectionProfileName = serverName
                    name = connectionProfileName
                    gateway = serverHost
                    serverIp = state.ip
                    remoteId = serverHost
                    countryCode = serverCountry
                    username = state.username
                    password = state.password
                    vpnType = VpnType.IKEV2_EAP
                    flags = 0b111
                    // Null means no per-app rule at all. An empty set still selects exclude mode,
                    // with nothing excluded.
                    if (excludeApps != null) {
                        selectedAppsHandling =
                            VpnProfile.SelectedAppsHandling.SELECTED_APPS_EXCLUDE
                        // The TreeSet copy sorts the package names and drops duplicates.
                        selectedApps = TreeSet<String>().apply {
                            addAll(excludeApps)
                        }
                    } else {
                        selectedAppsHandling =
                            VpnProfile.SelectedAppsHandling.SELECTED_APPS_DISABLE
                    }
                }

                androidx.core.content.ContextCompat.startForegroundService(
                    context,
                    buildServiceIntent(
                        "com.free.vpn.vpnlib.ACTION_CONNECT",
                        profile,
                        isPremium,
                        actionVisibility,
                        timeToDisconnect
                    )
                )
            }
            Protocol.OPEN_VPN_TCP, Protocol.OPEN_VPN_UDP, Protocol.PLANET_X_TCP, Protocol.PLANET_X_UDP -> {
                val myIntent = Intent(context, OpenVPNService::class.java).apply {
                    action = "de.blinkt.openvpn.START_SERVICE"
                }
                myIntent.putExtra("com.freevpnplanet.EXTRA_IS_PREMIUM", isPremium)
                myIntent.putExtra("com.freevpnplanet.EXTRA_ACTION_VISIBILITY", actionVisibility)
                myIntent.putExtra("com.freevpnplanet.EXTRA_APP_NAME", appName)
                myIntent.putExtra("com.freevpnplanet.EXTRA_TIME_TO_FINISH", timeToDisconnect)
                // The service is started before the config is parsed. A parse failure below is
                // only logged and does not undo this start.
                context.startService(myIntent)

                var username: String? = null
                var password: String? = null

                state.openVpnConfig?.let { config ->
                    val p = Pattern.compile("$customUserPassMarker\\n(\\w+)\\n(\\w+)")
                    val m = p.matcher(config)
                    if (m.find()) {
                        username = m.group(1)
                        password = m.group(2)
                    }
                }

                // Both values are replaced together when either is missing, so the two never come
                // from different sources.
                if (username.isNullOrEmpty() || password.isNullOrEmpty()) {
                    username = state.username
                    password = state.password
                }

                // cleanup unnecessary lines
                val finalConfig = state.openVpnConfig?.let {
                    // DOTALL lets .* run to the end of the text, so the newline before the marker,
                    // the marker and everything after it are all removed. For example
                    // "client\nremote h 1194\n<marker>\nu\np" becomes "client\nremote h 1194". A
                    // marker on the very first line has no preceding newline and is left in place.
                    val pCom: Pattern = Pattern.compile(
                        "\\n$customUserPassMarker\\n.*",
                        Pattern.DOTALL
                    )
                    val mCom = pCom.matcher(it)
                    mCom.replaceAll("")
                }

                // A null or empty config skips the profile build, leaving only the service started
                // above.
                finalConfig?.let { config ->
                    if (!TextUtils.isEmpty(config)) {
                        val tracker = ServiceLocator.get(EventTracker::class.java)
                        val parser = OpenVpnParser()
                        try {
                            val start = System.currentTimeMillis()
                            val formatter =
                                SimpleDateFormat("dd/MM/yyyy hh:mm:ss.SSS")
                            val calendar = Calendar.getInstance()
                            calendar.timeInMillis = start
                            "START VPN CONFIG PARSE ".logInfo(formatter.format(calendar.time))
                            parser.read(StringReader(config))
                            val cp = parser.parse()
                            tracker.track("Connection: OpenVpnApi -> StartVpnInternal", ArrayList())
                            "OpenVpnApi".logDebug("startVpnInternal: ==============$parser\n$cp")
                            cp.serverName = serverName
                            cp.countryCode = serverCountry
                            // Any resource id other than no_error_found stops the OpenVPN start
                            // before the profile is handed on at 260 and 267.
                            if (cp.checkProfile(context) != R.string.no_error_found) {
                                throw RemoteException(context.getString(cp.checkProfile(context)))
                            }
                            cp.apply {
                                this.creatorPackage = context.packageName
                                // The right-hand names are the locals above, not cp's own fields,
                                // because Kotlin locals take precedence over members of the apply
                                // receiver.
                                this.username = username
                                this.appName = appName
                                this.password = password

                                this.isPremium = isPremium
                                this.actionVisibility = actionVisibility
                                this.timeToDisconnect = timeToDisconnect

                                if (excludeApps != null) {
                                    // Package names are added to whatever set the parsed profile
                                    // already holds.
                                    this.selectedApps.addAll(excludeApps)
                                    this.selectedAppsExcluded = true
                                }
                            }

                            ProfileManager.setTemporaryProfile(context, cp)
                            val endTime = System.currentTimeMillis()
                            val endFormatter =
                                SimpleDateFormat("dd/MM/yyyy hh:mm:ss.SSS")
                            val endCalendar = Calendar.getInstance()
                            endCalendar.timeInMillis = endTime
                            "END VPN CONFIG PARSE ".logInfo(endFormatter.format(endCalendar.time))
                            VpnLaunchHelper.startProfile(context, cp)
                        } catch (e: IOException) {
                            "OpenVpnApi".logInfo(e.message)
                        } catch (e: ConfigParseException) {
                            "OpenVpnApi".logInfo(e.message)
                        }
                    }
                }
            }
            Protocol.X_RAY -> {
                "VpnConnectManager".logInfo("Try connect new connect XRay")
                val data = ArrayList<String>()
                excludeApps?.let {
                    data.addAll(it)
                }
                val v2RayJsonConfig = state.xrayConfig
                val timeout = timeToDisconnect
                val premium = isPremium

                "VpnConnectManager".logInfo("V2Ray controller >> StartV2ray")
                // These shared settings are written before the JSON is checked, so they stay set
                // even when the parse below returns early.
                V2raySettings.config.timeToDisconnect = timeout
                V2raySettings.config.isPremium = premium
                V2raySettings.config.actionVisibility = actionVisibility
                V2raySettings.config.applicationName = appName
                V2raySettings.config.checkConnectionUrl = v2RayCheckConnectionUrl
                V2raySettings.config.checkConnectionUrlDup = v2RayCheckConnectionUrlDup
                // An empty or null server name falls back to the host.
                V2raySettings.config.remark = if (!serverName.isNullOrEmpty()) serverName else serverHost
                V2raySettings.config.serverHost = serverHost
                V2raySettings.config.blockedApps = data
                try {
                    val parsedConfig = JSONObject(v2RayJsonConfig)

                    // an unreadable inbounds list stops the start without a log entry
                    try {
                        val inbounds = parsedConfig.getJSONArray("inbounds")
                        for (i in 0 until inbounds.length()) {
                            try {
                                // When several socks inbounds exist, the last one's port wins.
                                // Without any, localSocksPort keeps whatever value it already had.
                                if (inbounds.getJSONObject(i).getString("protocol") == "socks") {
                                    V2raySettings.config.localSocksPort = inbounds.getJSONObject(i).getInt("port")
                                }
                            } catch (ignore: java.lang.Exception) {
                            }
                            try {
                                if (inbounds.getJSONObject(i).getString("protocol") == "http") {
                                    inbounds.getJSONObject(i).getInt("port")
                                }
                            } catch (ignore: java.lang.Exception) { // don't care
                            }
                        }
                    } catch (e: Exception) {
                        return
                    }

                    // the outbound address and port only have to be present
                    try {
                        parsedConfig.getJSONArray("outbounds").getJSONObject(0)
                            .getJSONObject("settings").getJSONArray("vnext")
                            .getJSONObject(0).getString("address")

                        parsedConfig.getJSONArray("outbounds").getJSONObject(0)
                            .getJSONObject("settings").getJSONArray("vnext")
                            .getJSONObject(0).getInt("port")
                    } catch (e: java.lang.Exception) {
                        parsedConfig.getJSONArray("outbounds").getJSONObject(0)
                            .getJSONObject("settings").getJSONArray("servers")
                            .getJSONObject(0).getString("address")

                        parsedConfig.getJSONArray("outbounds").getJSONObject(0)
                            .getJSONObject("settings").getJSONArray("servers")
                            .getJSONObject(0).getInt("port")
                    }
                    // policy and stats are dropped from the JSON before it is serialized into the
                    // settings.
                    try {
                        if (parsedConfig.has("policy")) {
                            parsedConfig.remove("policy")
                        }
                        if (parsedConfig.has("stats")) {
                            parsedConfig.remove("stats")
                        }
                    } catch (e: Exception) {
                    }
                    "XRay FINAL PARSED JSON".logDebug(parsedConfig.toString())
                    V2raySettings.config.fullJsonConfig = parsedConfig.toString()
                } catch (e: Exception) {
                    V2rayHelper::class.java.simpleName.logError("parseV2rayJsonFile failed => ")
                    return
                }
                // Runs before the tunnel service is started. Copy failures are only logged and do
                // not stop the start.
                copyAssets()
                "VpnConnectManager".logInfo("V2Ray controller >> startTunnel")
                val vpnIntent =
                    if (V2raySettings.serviceMode == ServiceMode.PROXY_MODE) {
                        Intent(context, V2rayProxyService::class.java)
                    } else {
                        Intent(context, V2rayVPNService::class.java)
                    }
                vpnIntent.setPackage(context.packageName)

                vpnIntent.putExtra(
                    "V2RAY_SERVICE_COMMAND_EXTRA",
                    ServiceCommand.START_SERVICE
                )
                vpnIntent.putExtra(
                    "V2RAY_SERVICE_CONFIG_EXTRA",
                    V2raySettings.config
                )
                "VpnConnectManager".logInfo("V2Ray controller >> startForegroundService")
                context.startForegroundService(vpnIntent)
            }
        }
    }

    private fun copyAssets() {
        val extFolder = context.getExternalFilesDir("assets")
        // The external files dir is used when it exists, the private app dir when it does not, and
        // an empty parent path when it is unavailable.
        val extDir = if (extFolder == null) {
            ""
        } else if (!extFolder.exists()) {
            context.getDir("assets", Context.MODE_PRIVATE).absolutePath
        } else {
            extFolder.absolutePath
        }
        try {
            val assets = requireNotNull(context.assets.list(""))

            for (asset in assets) {
                // This is a substring test against the whole string, so any asset name occurring
                // inside it matches, not only the two full file names.
                if ("geosite.dat,geoip.dat".contains(asset)) {
                    val ins = context.assets.open(asset)
                    ins.use { Files.newOutputStream(
                        File(extDir, asset).toPath()
                    ).use { output ->
                        val buffer = ByteArray(1024)
                        var read = 0
                        // read returns -1 at end of stream, which ends the loop.
                        while (ins.read(buffer).also { read = it } > 0) {
                            output.write(buffer, 0, read)
                        }
                    } }
                }
            }
        } catch (e: java.lang.Exception) {
            V2rayHelper::class.java.simpleName.logError("copyAssets failed=>")
        }
    }

    /**
     * profile is optional. The disconnect path passes null and no profile extra is attached.
     */
    fun buildServiceIntent(
        action: String,
        profile: VpnProfile?,
        isPremium: Boolean,
        actionVisibility: Int,
        timeToDisconnect: Long
    ): Intent {
        val intent = Intent(context, CharonVpnService::class.java)
        profile?.let {
            intent.putExtra(
                "com.free.vpn.vpnlib.EXTRA_PROFILE",
                it
            )
        }
        intent.putExtra("com.free.vpn.vpnlib.EXTRA_IS_EXTERNAL_ACTION", true)
        intent.putExtra("com.freevpnplanet.EXTRA_IS_PREMIUM", isPremium)
        intent.putExtra("com.freevpnplanet.EXTRA_ACTION_VISIBILITY", actionVisibility)
        intent.putExtra("com.freevpnplanet.EXTRA_TIME_TO_DISCONNECT", timeToDisconnect)
        intent.action = action
        return intent
    }

    /**
     * Returns true only when the matching service was running and a stop request was sent. False
     * means nothing was sent.
     */
    fun disconnectByProtocol(protocol: Protocol): Boolean {
        logBanner("disconnectByProtocolVpn", LogLevel.IMPORTANT, "Protocol = $protocol")
        return when (protocol) {
            Protocol.IKEV2 -> {
                if (isServiceRunning(CharonVpnService::class.java)) {
                    logVpn("✅ Disconnecting CharonVpnService...")
                    androidx.core.content.ContextCompat.startForegroundService(
                        context,
                        buildServiceIntent(
                            "com.free.vpn.vpnlib.ACTION_DISCONNECT",
                            null,
                            isPremium = false,
                            ActionVisibility.NOT_VISIBLE.key,
                            timeToDisconnect = 0L
                        )
                    )
                    true
                } else {
                    logVpn("❌ CharonVpnService is not running")
                    false
                }
            }

            Protocol.OPEN_VPN_TCP, Protocol.OPEN_VPN_UDP, Protocol.PLANET_X_TCP, Protocol.PLANET_X_UDP -> {
                if (isServiceRunning(OpenVPNService::class.java)) {
                    logVpn("✅ Disconnecting OpenVPNService...")
                    Preferences.getDefaultSharedPreferences(context).edit {
                        putString(
                            "lastConnectedProfile",
                            null
                        )
                    }
                    val disconnectIntent =
                        Intent(context, OpenVPNService::class.java).apply {
                            action = "com.free.vpn.vpnlib.ACTION_DISCONNECT"
                        }
                    context.startForegroundService(disconnectIntent)
                    true
                } else {
                    logVpn("❌ OpenVPNService is not running")
                    false
                }
            }

            Protocol.X_RAY -> {
                if (isV2rayRunning()) {
                    logVpn("✅ Disconnecting V2rayVPNService...")
                    "VpnConnectManager".logInfo("disconnect V2ray [V2rayController.StopV2ray]")
                    "V2RayController".logInfo("disconnect V2ray [stopV2ray]")
                    // XRay is stopped by a broadcast command, not a service intent. setPackage
                    // keeps it inside this app.
                    val calIntent = Intent("V2RAY_SERVICE_COMMAND_INTENT")
                    calIntent.setPackage(context.packageName)
                    calIntent.putExtra(
                        "V2RAY_SERVICE_COMMAND_EXTRA",
                        ServiceCommand.STOP_SERVICE
                    )
                    context.sendBroadcast(calIntent)

                    true
                } else {
                    logVpn("❌ V2rayVPNService is not running")
                    false
                }
            }
        }
    }

    fun disconnectVpn2() {
        logBanner("disconnectVpn()", LogLevel.IMPORTANT)

        // The first running service wins. OPEN_VPN_TCP is enough for any OpenVPN variant, because
        // disconnectByProtocol treats all four alike.
        val disconnectProtocol = when {
            isServiceRunning(CharonVpnService::class.java) -> Protocol.IKEV2
            isServiceRunning(OpenVPNService::class.java) -> Protocol.OPEN_VPN_TCP
            isV2rayRunning() -> Protocol.X_RAY
            else -> null
        }

        if (disconnectProtocol != null) {
            logVpn("Trying to disconnect by protocol: $disconnectProtocol")

            // False means the service was no longer running by the time of the call, so no stop
            // request went out and the Disconnected state is published here.
            if (!disconnectByProtocol(disconnectProtocol)) {
                logVpn("\u26a0\ufe0f Service for $disconnectProtocol was not running — forcing Disconnected state manually")
                connectionStatus.value = DisconnectedEvent(disconnectProtocol)
            }
        } else {
            logVpn("✅ Disconnect initiated successfully for $disconnectProtocol")
            // With no backend running there is nothing to stop, so the Disconnected state is
            // published directly.
            connectionStatus.value = DisconnectedEvent(null)
        }
    }

    fun isAnyServiceAlive(): Boolean {
        // One protocol per engine. OPEN_VPN_TCP stands for all four OpenVPN variants, because
        // they share OpenVPNService, and X_RAY for both V2Ray services (VPN and proxy mode). The
        // other OpenVPN branches below exist only to keep the when exhaustive.
        val protocolsToCheck = listOf(
            Protocol.IKEV2,
            Protocol.OPEN_VPN_TCP,
            Protocol.X_RAY
        )

        // Log each protocol check
        val aliveMap = protocolsToCheck.associateWith { protocol ->
            val alive = when (protocol) {
                Protocol.IKEV2 -> isServiceRunning(CharonVpnService::class.java)
                Protocol.OPEN_VPN_TCP,
                Protocol.OPEN_VPN_UDP,
                Protocol.PLANET_X_TCP,
                Protocol.PLANET_X_UDP -> isServiceRunning(OpenVPNService::class.java)
                Protocol.X_RAY -> isV2rayRunning()
            }

            logBanner(
                "Check: isServiceByProtocolAlive",
                LogLevel.INFO,
                "Protocol = $protocol",
                "Alive = $alive"
            )

            alive
        }

        // Final aggregated result
        val result = aliveMap.values.any { it }

        logBanner(
            "Check: isAnyServiceAlive",
            LogLevel.INFO,
            *aliveMap.map { "${it.key} = ${it.value}" }.toTypedArray(),
            "Result = $result"
        )

        return result
    }

    /** The V2Ray engine runs as V2rayVPNService, or as V2rayProxyService in proxy mode. */
    private fun isV2rayRunning(): Boolean =
        isServiceRunning(V2rayVPNService::class.java) || isServiceRunning(V2rayProxyService::class.java)

    fun isServiceRunning(serviceClass: Class<*>): Boolean {
        // A missing ActivityManager is reported as not running.
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        if (manager == null) {
            logBanner(
                "Check VpnService",
                LogLevel.ERROR,
                "ActivityManager is null"
            )
            return false
        }

        // Matching is by class name only. On Android 8.0 and later this call lists only the
        // caller's own services.
        val isRunning = manager.getRunningServices(Integer.MAX_VALUE)
            .any { it.service.className == serviceClass.name }

        logBanner(
            "Check VpnService",
            LogLevel.INFO,
            "Target class = ${serviceClass.name}",
            "Is running = $isRunning"
        )

        return isRunning
    }

    companion object {

        @JvmStatic
        fun logVpn(message: String) {
            "VPN_LIB".logDebug(message)
        }

        @JvmStatic
        fun logBanner(title: String, level: LogLevel, vararg lines: String) {
            val emoji = when (level) {
                LogLevel.INFO -> "\u2139\ufe0f"
                LogLevel.SUCCESS -> "✅"
                LogLevel.ERROR -> "❌"
                LogLevel.IMPORTANT -> "🔶"

            }

            val fullTitle = "$emoji $title $emoji"
            val body = lines.joinToString("\n") { "│ $it" }

            // trimIndent drops the leading and trailing blank lines. Every remaining line starts
            // in column 0, so nothing else is removed.
            val logText = (
                "\n┌───── $fullTitle ─────\n" +
                    body +
                    "\n└─────────────────────────────\n        "
                ).trimIndent()

            logVpn(logText)
        }
    }
}
