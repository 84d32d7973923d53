/*
 * Manages cached ad video directories and the callbacks of an app-open ad show, reusing the same
 * five loosely typed fields in different ways depending on which methods an instance is used for.
 * The directory getters and buildCacheEntries treat the fields as path strings under a cache root
 * held in context, and trimOldFiles uses them to prune each directory while sparing files still
 * referenced by loaded ads. The listener and cancel methods read them as lists and jobs, and
 * performRequest reads them as request parts. The ad callbacks read them as show state, a
 * continuation, a once-only flag and the ad itself. Each instance therefore has to be built with
 * values matching the one role it serves, or the casts fail.
 */
package app.openad.cache

import com.yandex.mobile.ads.appopenad.AppOpenAd
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData

import hm.JobRegistry

import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job

import o2.EncodedBody
import o2.RequestBuilder
import o2.RequestComponents
import o2.RequestConfig
import o2.RequestFactory

import yo.CacheFiles

import a1.CacheProvider
import a1.FileListEntry
import ao.FileAgeComparator
import g1.LoadedAdEntry
import i.ResponseListener
import download.MemoryCacheStore
import l.ImageListener
import l2.ResponseCallback
import l2.ResponseCoder
import l2.ResponseTransformer
import l2.TransformRequest
import l2.Transformer
import ll.ListenerEntry
import app.ads.metrics.AdEventType
import app.ads.metrics.AdvertMetrics
import app.ads.metrics.AdNetwork
import app.ads2.ConsentLogger
import app.yandex.AppOpenAdState
import app.functions.ComposableContent
import o1.ExecutorTask
import t2.TaskExecutor

class AppOpenAdController(
    @JvmField var context: Any?,
    stateProvider: String?,
    @JvmField var logTag: Any?,
    @JvmField var eventTracker: Any?,
    @JvmField var contextHost: Any?
) : CacheProvider, Transformer, AppOpenAdEventListener {

    @JvmField
    var stateProvider: Serializable? = stateProvider

    constructor() : this(null, null, null, null, null)

    /**
     * Lazily builds the path from the cache root in context, creates the directory if absent and
     * stores the path in stateProvider, so later calls return the stored string without touching
     * the file system.
     */
    fun getRewardVideoDir(): String {
        if (stateProvider as String? == null) {
            val cacheDir = context as String?
            stateProvider = "$cacheDir${File.separator}${"video_reward_full"}"
            val dir = File(stateProvider as String)
            if (!dir.exists()) dir.mkdirs()
        }
        return stateProvider as String
    }

    /**
     * Same lazy scheme as getRewardVideoDir, with the path stored in eventTracker.
     */
    fun getSplashVideoDir(): String {
        if (eventTracker as String? == null) {
            val cacheDir = context as String?
            eventTracker = "$cacheDir${File.separator}${"video_splash"}"
            val dir = File(eventTracker as String)
            if (!dir.exists()) dir.mkdirs()
        }
        return eventTracker as String
    }

    /**
     * Same lazy scheme again, with the path stored in contextHost.
     */
    fun getDefaultVideoDir(): String {
        if (contextHost as String? == null) {
            val cacheDir = context as String?
            contextHost = "$cacheDir${File.separator}${"video_default"}"
            val dir = File(contextHost as String)
            if (!dir.exists()) dir.mkdirs()
        }
        return contextHost as String
    }

    /**
     * Returns four entries, for the reward, splash, brand and default directories in that order,
     * each pairing a directory listing with its own constant from the glide class. The brand path
     * is built inline here and stored in logTag. listFiles yields null for a missing or unreadable
     * directory, and trimOldFiles skips such entries.
     */
    fun buildCacheEntries(): ArrayList<FileListEntry> {
        val dirPairs = ArrayList<FileListEntry>()
        val rewardDir = File(getRewardVideoDir())
        dirPairs.add(FileListEntry(rewardDir.listFiles(), com.bumptech.glide.c.c_3))
        val splashDir = File(getSplashVideoDir())
        dirPairs.add(FileListEntry(splashDir.listFiles(), com.bumptech.glide.c.b))
        if (logTag as String? == null) {
            val cacheDir = context as String?
            logTag = "$cacheDir${File.separator}${"video_brand"}"
            val d = File(logTag as String)
            if (!d.exists()) d.mkdirs()
        }
        val brandDir = File(logTag as String)
        dirPairs.add(FileListEntry(brandDir.listFiles(), com.bumptech.glide.c.d_3))
        val defaultDir = File(getDefaultVideoDir())
        dirPairs.add(FileListEntry(defaultDir.listFiles(), com.bumptech.glide.c.e))
        return dirPairs
    }

    // Once a directory reaches its file limit, deletes the files past the first (limit - 2)
    // in comparator order, sparing those still referenced by loaded ads.
    @Synchronized
    fun trimOldFiles() {
        // Example: with a limit of 10 and 12 files, removeCount is 8, and sorted indices 8 to 11
        // are deleted unless their absolute path is active.
        val dirPairs = buildCacheEntries()
        var activePaths: Set<String>? = null
        for (entry in dirPairs) {
            val existing = entry.files ?: continue
            if (existing.size < entry.maxFiles) continue
            // The active set is computed at most once per call, and only when some directory has
            // reached its limit.
            if (activePaths == null) activePaths = collectActiveFilePaths()
            var removeCount = entry.maxFiles - 2
            if (removeCount < 0) removeCount = 0
            val all = entry.files
            if (removeCount < 0 || all == null) continue
            try {
                if (all.size > removeCount) {
                    val sorted = all.toMutableList()
                    Collections.sort(sorted, FileAgeComparator(1))
                    for (i in removeCount until sorted.size) {
                        if (!activePaths.contains(sorted[i].absolutePath)) {
                            sorted[i].delete()
                        }
                    }
                }
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Expects stateProvider to hold a list rather than a path; each call appends a new
     * ListenerEntry, so a duplicate listener is added again.
     */
    fun addLoadListener(l: ImageListener?, type: Class<*>?) {
        (stateProvider as ArrayList<Any?>).add(ListenerEntry(l, type))
    }

    fun addResponseListener(l: ResponseListener?, type: Class<*>?) {
        (eventTracker as ArrayList<Any?>).add(ListenerEntry(l, type))
    }

    /**
     * Cancels and forgets the job in contextHost, then cancels every child job reachable from the
     * job in eventTracker.
     */
    fun cancelPending() {
        val appCancelHandle: Job? = contextHost as Job?
        appCancelHandle?.cancel(null)
        contextHost = null
        val children: Iterator<Any?> = CacheFiles.iterator(
            ((eventTracker as Job).childJobs() as JobRegistry).block as ComposableContent
        )
        while (children.hasNext()) {
            (children.next() as Job).cancel(null)
        }
    }

    /**
     * Forwards the impression data to the show state held in context.
     */
    override fun onAdImpression(impressionData: ImpressionData?) {
        AdNetwork.Yandex.name
        AppOpenAdState.handleImpression(context as AppOpenAdState?, impressionData)
    }

    companion object {
        @JvmStatic
        fun collectActiveFilePaths(): HashSet<String> {
            val active = HashSet<String>()
            for (entry in LoadedAdEntry.loadedEntries.values) {
                if (entry == null) continue
                val ref = entry.fileRef
                if (ref != null) {
                    active.add(CacheFiles.primaryFile(ref.cacheKey(), ref.cacheName()).absolutePath)
                    active.add(CacheFiles.secondaryFile(ref.cacheKey(), ref.cacheName()).absolutePath)
                }
            }
            for (entry in MemoryCacheStore.cachedEntries.values) {
                if (entry == null) continue
                val ref = entry.fileRef
                if (ref != null) {
                    active.add(CacheFiles.primaryFile(ref.cacheKey(), ref.cacheName()).absolutePath)
                    active.add(CacheFiles.secondaryFile(ref.cacheKey(), ref.cacheName()).absolutePath)
                }
            }
            return active
        }
    }

    /**
     * Assembles a request from the fields: contextHost supplies the clocks and the executor,
     * context supplies the config for the request's option, stateProvider supplies the name, and
     * logTag supplies the coder. The request is then handed to the executor, so the callback runs
     * asynchronously.
     */
    fun performRequest(
        request: TransformRequest,
        callback: ResponseCallback?
    ) {
        val components = contextHost as RequestComponents?
        val factory: RequestFactory? = context as RequestConfig?
        val name = stateProvider as String?
        val transformer = eventTracker as ResponseTransformer?
            ?: throw NullPointerException("Null transformer")
        val coder = logTag as ResponseCoder?
        val source = components!!.executorSource
        val config = factory!!.withOption(request.option)
        val builder = RequestBuilder()
        builder.metadata = HashMap()
        builder.eventTime = components.eventClock.read()
        builder.uptime = components.uptimeClock.read()
        builder.name = name
        // The payload is passed through the transformer, and the resulting bytes are wrapped with
        // the coder as the body.
        builder.body = EncodedBody(coder, transformer.apply(request.payload) as ByteArray?)
        builder.code = null
        val built = builder.build()
        val taskExecutor = source as TaskExecutor
        taskExecutor.executor.execute(ExecutorTask(taskExecutor, config, callback, built, 6))
    }

    override fun onAdClicked() {
        AdNetwork.Yandex.name
    }

    override fun onAdFailedToShow(adError: AdError) {
        val cont = eventTracker as CancellableContinuation<Boolean?>?
        if ((logTag as AtomicBoolean).compareAndSet(false, true) && cont!!.isActive) {
            val state = context as AppOpenAdState
            state.loadedAd = null
            state.isShowing = false

            ConsentLogger.log(
                AdEventType.OPEN_APP,
                "Show Failed",
                stateProvider as String?,
                "❌",
                null,
                AdNetwork.Yandex,
                adError.description
            )

            // Resumes with false, so the caller awaiting the show sees that it did not complete.
            if (cont.isActive) cont.resume(false)
        }

        (contextHost as AppOpenAd).setAdEventListener(null)
    }

    override fun onAdDismissed() {
        val cont = eventTracker as CancellableContinuation<Boolean?>?
        if ((logTag as AtomicBoolean).compareAndSet(false, true) && cont!!.isActive) {
            val state = context as AppOpenAdState
            state.loadedAd = null
            state.isShowing = false

            ConsentLogger.log(
                AdEventType.OPEN_APP,
                "Ad Dismissed",
                stateProvider as String?,
                "✅",
                null,
                AdNetwork.Yandex,
                "Closed by user"
            )

            // Resumes with true to report a completed show.
            cont.resume(true)
        }

        (contextHost as AppOpenAd).setAdEventListener(null)
    }

    override fun onAdShown() {
        (context as AppOpenAdState).isShowing = true
        AdvertMetrics.events
        AdvertMetrics.trackShown(AdEventType.OPEN_APP, stateProvider as String?)
        AdNetwork.Google
    }
}
