package com.vpnapp.home

import android.app.ActivityManager
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.geo.GeolocationSource
import com.google.firebase.FirebaseApp
import app.geo.model.GeolocationEntity
import com.vpnapp.MainActivity
import org.koin.core.context.GlobalContext
import app.lambdas.VpnConnectManager
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import events.ValueEmitter
import com.vpnapp.TestBackend
import vpn.connection.Protocol

/**
 * The device side of the home tests (Robolectric only records service starts): it runs each VPN
 * engine service the app starts, lists it among the running services while it runs, and has a
 * VPN interface up while an engine runs (ShadowVpnInterface).
 */
object HomeHost {
    private val running = LinkedHashMap<String, ServiceController<out Service>>()
    private var startId = 0

    @Volatile
    var vpnUp = false
        private set

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * What a user has before home: the policy accepted and a stored geolocation; the network has
     * Wi-Fi when [network], else no transport at all.
     */
    fun prepare(network: Boolean = true, protocol: Protocol = Protocol.IKEV2) {
        running.clear()
        vpnUp = false
        enginesRun = true
        freshInstall()
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putBoolean("PolicyFeatureApi.ACCEPT_POLICY_KEY", true).commit()
        thread {
            GlobalContext.get().get<GeolocationSource>()
                .loadLocation(GeolocationEntity("203.0.113.7", "US", "United States", "Denver", false))
            // The protocol chosen in the settings.
            runBlocking { GlobalContext.get().get<ValueEmitter>().emit(protocol) }
            TestBackend.start()
        }.join()
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        if (network) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * What a fresh install has that the test JVM keeps between tests: no consent answer yet (the
     * UMP stand-in keeps one per process).
     */
    private fun freshInstall() {
        val ump = Class.forName("com.google.android.ump.UserMessagingPlatform").getDeclaredField("INFORMATION")
            .apply { isAccessible = true }.get(null)
        ump.javaClass.getDeclaredField("status").apply { isAccessible = true }.setInt(ump, 0)
        // The JVM has no default crash handler; Crashlytics' handler ends the process without one.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("HOMEHOST uncaught in $thread"); e.printStackTrace() }
        // Firebase's init provider (the manifest's) starts the default app at process start.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
    }

    private var scenario: ActivityScenario<MainActivity>? = null

    /**
     * Closes the app that [launchHome] opened and stops Koin, then the engines that still run, whose
     * reports no app takes any more (after each test).
     */
    fun close() {
        scenario?.close()
        scenario = null
        stopKoin()
        running.values.forEach { runCatching { it.destroy() } }
        running.clear()
    }

    /** Opens the app and waits for home. */
    fun launchHome(network: Boolean = true, protocol: Protocol = Protocol.IKEV2) {
        prepare(network, protocol)
        scenario = ActivityScenario.launch(MainActivity::class.java)
        waitForTag("id_button_connect", 90_000)
        // The VPN manager checks the start-up Disconnected status row 1 s after it comes (and then
        // restores it); a user taps later.
        val vpn = GlobalContext.get().get<VpnConnectManager>()
        waitFor("the start-up status check") { vpn.pendingConnection?.isCompleted == true }
    }

    /**
     * The semantics nodes of every window (screens and dialogs). The screens are read as they are
     * (no compose test rule: its effect dispatcher would resume the app's collectors off the main
     * thread).
     */
    fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        val roots = ArrayList<ViewRootForTest>()
        fun walk(view: View) {
            if (view is ViewRootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        views.toList().forEach(::walk)
        return roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    private fun SemanticsNode.tag() = config.getOrNull(SemanticsProperties.TestTag)
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    fun hasTag(tag: String) = nodes().any { it.tag() == tag }
    fun hasText(text: String) = nodes().any { text in it.texts() }

    /** Clicks the node tagged [tag] (or showing [text]), or the nearest clickable one around it. */
    fun click(tag: String? = null, text: String? = null) {
        val match = { it: SemanticsNode -> if (tag != null) it.tag() == tag else text!! in it.texts() }
        waitFor(tag ?: text!!) { nodes().any(match) }
        var node: SemanticsNode? = nodes().first(match)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits until [text] shows. */
    fun waitForText(text: String, timeoutMs: Long = 30_000) = waitFor(text, timeoutMs) { hasText(text) }

    /** Waits until a node tagged [tag] shows ([shown]) or is gone. */
    fun waitForTag(tag: String, timeoutMs: Long = 30_000, shown: Boolean = true) =
        waitFor(tag, timeoutMs) { hasTag(tag) == shown }

    /** Engines run as the app starts them; set false to hold them back (the start stays pending). */
    @Volatile
    var enginesRun = true

    /**
     * Waits until [condition] holds: the app's clock moves on in half-second steps, and the started
     * engines run meanwhile.
     */
    fun waitFor(what: String, timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            if (enginesRun) runServices()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what; shown: " + nodes().flatMap { it.texts() + listOfNotNull(it.tag()) } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
    }

    /**
     * Delivers every service start the app asked for, as the system does; a service that has stopped
     * itself (on a start command or a broadcast) is destroyed and no longer runs.
     */
    fun runServices() {
        while (true) {
            running.entries.removeAll { (_, service) -> shadowOf(service.get()).isStoppedBySelf.also { if (it) service.destroy() } }
            val intent = shadowOf(app).nextStartedService ?: break
            val name = intent.component?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            val controller = running.getOrPut(name) {
                Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create()
            }
            controller.withIntent(intent).startCommand(0, ++startId)
        }
        val am = app.getSystemService(ActivityManager::class.java)!!
        shadowOf(am).setServices(running.keys.map { name ->
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(app.packageName, name) }
        })
        vpnUp = running.isNotEmpty()
    }
}

/** The device's network interfaces as the app reads them: a tun interface is up while an engine runs. */
@Implements(className = "com.bumptech.glide.c\$Companion", isInAndroidSdk = false)
class ShadowVpnInterface {
    @Implementation
    fun hasVpnInterface(): Boolean = HomeHost.vpnUp
}
