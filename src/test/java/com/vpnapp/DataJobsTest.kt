/*
 * Exercises the app's data layer through its own Koin graph, with the loopback backend that
 * TestBackend starts. It covers pool config fetch, decryption, caching and node picking, server
 * config fetch and storage, Room rows, and the splash screen's start-up stores. Each test instance
 * sets the backend's system properties when it is built, and the Robolectric Application starts
 * Koin for each test. Every Koin, database and store read goes through io(), which runs off the
 * main thread with a 30 s limit. Koin is stopped after each test so the next Application can start
 * it again.
 */
package com.vpnapp

import android.os.Looper
import androidx.test.core.app.ActivityScenario
import app.globalconfig.GlobalConfigPersistent
import app.server.model.SelectedServerEntity
import app.server.model.ServerEntity
import app.selection2.ServerSelectionState
import com.vpnapp.persistent.VpnDatabase
import connectionconfig.ConnectionConfigRepository
import exceptions.ConfigFetchException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.PageFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import protocol.model.ProtocolRecord
import selectedserver.SelectedLocation
import storage.RemoteStore
import vpn.connection.AppPreset
import vpn.connection.Protocol
import vpn.status.model.ConnectionStatusEntity
import java.time.Duration
import app.network2.ConfigRepository as PoolConfigRepository

/** The data jobs through the app's Koin graph, against the loopback backend. */
@RunWith(RobolectricTestRunner::class)
class DataJobsTest {
    private val backend = TestBackend.start()
    /**
     * A getter rather than a stored value, so each access reaches the Koin context that is running
     * now, since every test gets a fresh one.
     */
    private val koin get() = GlobalContext.get()
    private val db get() = koin.get<VpnDatabase>()
    /**
     * Lazy, so it is resolved only once a test first uses it, when that test's Koin context is
     * already up.
     */
    private val pool by lazy { koin.get<PoolConfigRepository>() }

    @After fun stopKoinAfterTest() = stopKoin()

    /** Runs [block] off the main thread (Room refuses main-thread queries), within 30 s. */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { withTimeout(30_000) { block() } }

    /**
     * Turns loadConfig's callback into a blocking call: the callback completes the deferred with
     * its Boolean, and the wait runs in io(). A callback that never comes fails the test after 30
     * s.
     */
    private fun load(fetchFirst: Boolean): Boolean {
        val ready = CompletableDeferred<Boolean>()
        pool.loadConfig(fetchFirst, { ready.complete(it) }, null)
        return io { ready.await() }
    }

    @Test fun poolConfigIsFetchedDecryptedCachedAndNodesPicked() {
        assertTrue(load(fetchFirst = true))
        val cached = io { pool.cacheStore.get().first() }!!
        // The cached row must hold a payload that has pages, so the fetch was decrypted before it
        // was stored.
        assertTrue(pool.hasPages(cached.payload!!))
        // The backend gives its interval in seconds and the repository keeps milliseconds: 300 s
        // becomes 300000 ms.
        assertEquals(backend.refreshIntervalSec * 1000, pool.refreshIntervalMs)
        io { pool.refreshPages(PageFilter.All, null) }
        val picked = io { koin.get<RemoteStore>().get().first() }!!
        // Exactly two of the backend's nodes are stored in the RemoteStore after one refresh.
        assertEquals(2, picked.size)
        assertTrue(picked.all { it.id in backend.nodeIds() })
    }

    @Test fun cacheAgeDecidesBetweenCachedConfigAndFetch() {
        assertTrue(load(fetchFirst = true))
        // Fresh: the cached config answers at once, the next node refresh is due within the interval.
        assertTrue(load(fetchFirst = false))
        assertTrue(pool.nextRefreshDelayMs in 1..backend.refreshIntervalSec * 1000)
        // Expired (fetched longer ago than its lifetime): the config is fetched again before the callback.
        val cached = io { pool.cacheStore.get().first() }!!
        // Moves the cached row's refresh time one millisecond past its lifetime. With a 60 s
        // lifetime, it is set to now − 60001 ms.
        io { pool.cacheStore.save(cached.copy(lastRefreshMillis = System.currentTimeMillis() - backend.cacheTtlSec * 1000 - 1)) }
        val hits = backend.hits("api/v1/pool")
        assertTrue(load(fetchFirst = false))
        // More hits on the pool path than before this load show that the expired cache led to a
        // new fetch.
        assertTrue(backend.hits("api/v1/pool") > hits)
    }

    @Test fun freshCachedConfigStartsThePeriodicNodeRefresh() {
        // A 1 s interval lets two node picks happen within the polling below. The finally block
        // sets it back to 300 for later tests.
        backend.refreshIntervalSec = 1
        try {
            // A second load within the cache's lifetime reuses the fetched config.
            assertTrue(load(fetchFirst = true))
            assertTrue(load(fetchFirst = false))
            // The nodes are picked into active_pool_persistent after the first delay and then every interval (1 s).
            val picks = HashSet<Long>()
            // Up to 100 polls 100 ms apart, so at least 10 s of waiting. Each distinct
            // pagesUpdatedAt counts as one pick.
            repeat(100) {
                io { pool.cacheStore.get().first() }?.pagesUpdatedAt?.let { pickedAt ->
                    if (picks.isEmpty()) {
                        // Only the first pick seen is checked against the RemoteStore contents.
                        val picked = io { koin.get<RemoteStore>().get().first() }!!
                        assertTrue(picked.isNotEmpty() && picked.all { it.id in backend.nodeIds() })
                    }
                    picks.add(pickedAt)
                }
                // Two distinct timestamps mean the first pick and at least one periodic pick after
                // it.
                if (picks.size >= 2) return
                Thread.sleep(100)
            }
            throw AssertionError("nodes picked ${picks.size} time(s)")
        } finally {
            // Stops the periodic refresh so it does not keep running into later tests.
            pool.retryJob?.cancel()
            backend.refreshIntervalSec = 300
        }
    }

    @Test fun failedPoolFetchIsRetriedAfterTenSecondsUntilNoRetriesLeft() {
        backend.failNext("api/v1/pool", 1)
        assertTrue(load(fetchFirst = true))
        // One failed fetch followed by a successful load means the retry got through, and two
        // retries remain.
        assertEquals(2, pool.retriesLeft)
        pool.retriesLeft = 0
        backend.failNext("api/v1/pool", 1)
        // With no retries left, one failed fetch makes the callback report false.
        assertFalse(load(fetchFirst = true))
    }

    @Test fun payloadThatDoesNotDecryptIsRejectedAndNotCached() {
        backend.garbleNext("api/v1/pool", 1)
        assertFalse(io { pool.fetchPages(null) })
        assertNull(io { pool.cacheStore.get().first() })
        // Replaces the key that TestBackend.start set. The fetch still has to fail, and nothing
        // may be cached.
        System.setProperty("vpn.config.key", "AAAAAAAAAAAAAAAAAAAAAA==")
        assertFalse(io { pool.fetchPages(null) })
        assertNull(io { pool.cacheStore.get().first() })
    }

    /**
     * Stores global config row 1 with the backend's node key. Its node config URL defaults to the
     * backend's and can be replaced to point elsewhere.
     */
    private fun storeGlobalConfig(nodeConfigUrl: String = backend.nodeConfigUrl()) = io {
        db.globalConfigDao().insert(
            GlobalConfigPersistent(1, "Free VPN", nodeConfigUrl, backend.nodeKey(), "1.0.0", "", "", "",
                null, null, null, false, AppPreset.Astro)
        )
    }

    @Test fun serverConfigIsFetchedDecryptedAndStored() {
        storeGlobalConfig()
        val state = io { koin.get<ConnectionConfigRepository>().getServerConfig(AppPreset.Astro, Protocol.IKEV2, "de", null, -1L) }
        assertTrue(state.nodeId in backend.nodeIds())
        // The row stored in the connection config table carries the same node as the returned
        // state.
        assertEquals(state.nodeId, io { db.connectionConfigDao().observe().first() }?.nodeId)
    }

    @Test fun serverConfigRetriesOnceAfterBadPayloadButNotAfterServerError() {
        storeGlobalConfig()
        val repository = koin.get<ConnectionConfigRepository>()
        val path = "api/v1/nodes/config"
        backend.garbleNext(path, 1)
        val hits = backend.hits(path)
        io { repository.getServerConfig(AppPreset.Astro, Protocol.IKEV2, "de", null, -1L) }
        // Two hits for one call: the garbled answer, then one retry.
        assertEquals(hits + 2, backend.hits(path))
        backend.failNext(path, 1)
        // A server error ends the call with ConfigFetchException.
        val error = runCatching { io { repository.getServerConfig(AppPreset.Astro, Protocol.IKEV2, "de", null, -1L) } }
        assertTrue(error.exceptionOrNull() is ConfigFetchException)
    }

    @Test fun unreachableServerConfigIsRetriedAndEndsAsNoConfig() {
        // Port 0 binds a free port and use closes the socket again, so nothing listens there and
        // every connection is refused.
        storeGlobalConfig("http://localhost:${java.net.ServerSocket(0).use { it.localPort }}/api/v1/nodes/config")
        val error = runCatching { io { koin.get<ConnectionConfigRepository>().getServerConfig(AppPreset.Astro, Protocol.IKEV2, "de", null, -1L) } }
        // The exception's text is the assertion message, so an unexpected type shows in the
        // failure.
        assertTrue(error.exceptionOrNull().toString(), error.exceptionOrNull() is NoSuchElementException)
    }

    @Test fun storageRowsAreStoredAndObserved() = io {
        val servers = db.serverDao()
        servers.syncItems(arrayListOf(
            ServerEntity("de", "DE", "Frankfurt", "public", 0.4, true, true, false),
            ServerEntity("us", "US", "New York", "premium", 0.7, false, false, false),
        ))
        // Marks "us" as a favourite, which fetchItem then reads back.
        servers.saveItem("us", true)
        assertTrue(servers.fetchItem("us")!!.favourite)
        assertEquals("de", servers.observeStatus().first()?.id)
        db.selectedServerDao().load(SelectedServerEntity(1, SelectedLocation("us", "US", "New York"), true))
        assertEquals("us", db.selectedServerDao().observeState().first()?.connected?.id)
        db.protocolDao().saveProtocol(ProtocolRecord(1, Protocol.IKEV2.name))
        assertEquals(Protocol.IKEV2.name, db.protocolDao().observeProtocols().first()?.selectedProtocol)
        db.connectionStatusDao().runInTransaction(ConnectionStatusEntity(1, 2, 7, 1000L, Protocol.IKEV2))
        assertEquals(Protocol.IKEV2, db.connectionStatusDao().observeStatus().first()?.protocol)
        db.selectionDao().insert(ServerSelectionState(true, 1, "us", false, true))
        assertEquals("us", db.selectionDao().observe().first()?.selectedLocationId)
    }

    @Test fun serverSyncUpdatesKeepsFavouriteAndDeletesUnlisted() = io {
        val servers = db.serverDao()
        servers.syncItems(arrayListOf(ServerEntity("de", "DE", "Frankfurt", "public", 0.4, true, true, false),
            ServerEntity("nl", "NL", "Amsterdam", "public", 0.2, true, false, false)))
        servers.saveItem("de", true)
        // The second sync lists only "de". The test expects "nl" to be deleted and "de" to get the
        // new name, while its favourite flag stays.
        servers.syncItems(arrayListOf(ServerEntity("de", "DE", "Berlin", "public", 0.9, true, true, false)))
        val rows = servers.observeItems().first()
        assertEquals(listOf("de"), rows.map { it.id })
        assertEquals("Berlin", rows[0].name)
        assertTrue(rows[0].favourite)
    }

    // What start-up stores for the connect path: the VPN's global config (node config
    // server and key, the geolocation) and the server list, nearest in the geolocation's country.
    @Test fun splashStoresGeolocationGlobalConfigAndServers() {
        // The backend reports NL, so the stored geolocation and the nearest server follow that
        // country.
        backend.country = "NL"
        ActivityScenario.launch(MainActivity::class.java).use {
            // Up to 100 rounds, each advancing the main looper's clock by 200 ms and waiting 100
            // ms of real time, until a nearest server is stored.
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(100) // the backend answers in real time
                val nearest = io { db.serverDao().observeStatus().first() }
                if (nearest != null) {
                    assertEquals("Amsterdam", nearest.name)
                    assertEquals("Netherlands", io { db.geolocationDao().locationFlow().first() }?.country)
                    val config = io { db.globalConfigDao().observe().first() }!!
                    // The stored config's creepy field holds the backend's node key, and its geo
                    // holds the NL ISO code.
                    assertEquals(backend.nodeKey() to "NL", config.creepy to config.geo?.isoCode)
                    // Puts the backend's country back to DE before returning.
                    backend.country = "DE"
                    return
                }
            }
        }
        throw AssertionError("no server list stored")
    }
}
