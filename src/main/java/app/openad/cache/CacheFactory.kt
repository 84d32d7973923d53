/*
 * Builds one of two image caches depending on factoryType. Type 0 returns a fresh in-memory cache
 * sized from the app's memory class, paired with a new request executor. Any other type returns a
 * disk cache that is created once under a shared lock, stored on CacheLock and reused by later
 * calls.
 */
package app.openad.cache

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.StatFs

import androidx.core.content.ContextCompat

import kotlinx.coroutines.Dispatchers

import s.BitmapConfigs
import s.CacheLock


import okio.FileSystem
import okio.Path.Companion.toOkioPath

import h.DiskLruCache

import m.CacheStrategy
import m.MemoryCacheResult

import a0.LruCacheStrategy

import u5.NullCacheStrategy

import app.functions.ComposableAction

import ik.AdLoadListener

class CacheFactory (
    @JvmField val contextHolder: AdLoadListener?,
    @JvmField val factoryType: Int
) : ComposableAction<Any?> {

    override fun invoke(): Any? {
        when (this.factoryType) {
            0 -> {
                val builder = this.contextHolder
                val context = builder!!.context as Context?
                BitmapConfigs.configs

                // The ratio defaults to 0.2 and drops to 0.15 on low-RAM devices; if the service
                // lookup fails, the ratio stays at 0.2.
                var memoryRatio = 0.2

                try {
                    val activityManager = ContextCompat.getSystemService(context!!, ActivityManager::class.java)
                    val am = activityManager as ActivityManager
                    if (am.isLowRamDevice) {
                        memoryRatio = 0.15
                    }
                } catch (e: Exception) {
                }

                val requestExecutor = com.unity3d.scar.adapter.common.a_2(4)

                val maxSize: Int
                if (memoryRatio > 0.0) {
                    BitmapConfigs.configs
                    // The memory class is in megabytes, and 256 is used if the lookup fails.
                    // Example: a memoryClass of 192 at ratio 0.2 gives 0.2 × 192 × 1048576 =
                    // 40265318 bytes.
                    var cacheSizeMb = 256

                    try {
                        val activityManager = ContextCompat.getSystemService(
                            context!!, ActivityManager::class.java
                        )
                        val am = activityManager as ActivityManager
                        val pkgInfo = context.applicationInfo
                        // Apps that request a large heap are sized from largeMemoryClass instead
                        // of memoryClass.
                        val isLargeHeap = (pkgInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0

                        cacheSizeMb = if (isLargeHeap) {
                            am.largeMemoryClass
                        } else {
                            am.memoryClass
                        }
                    } catch (anyException: Exception) {
                    }

                    val bytes = memoryRatio * cacheSizeMb * 1024.0 * 1024.0
                    maxSize = bytes.toInt()
                } else {
                    maxSize = 0
                }

                val memoryCache: CacheStrategy
                // A non-positive size falls back to NullCacheStrategy instead of an LRU cache.
                if (maxSize > 0) {
                    memoryCache = LruCacheStrategy(maxSize, requestExecutor)
                } else {
                    memoryCache = NullCacheStrategy(requestExecutor, 24)
                }
                return MemoryCacheResult(memoryCache, requestExecutor)
            }

            else -> {
                val holder = this.contextHolder
                val cacheLock = CacheLock.instance
                val context = holder!!.context as Context?

                var cached: DiskLruCache?
                synchronized(cacheLock) {
                    cached = CacheLock.diskCache

                    if (cached == null) {
                        val fileSystem = FileSystem.SYSTEM
                        val dispatcher = Dispatchers.IO
                        BitmapConfigs.configs

                        val cacheDir = context!!.cacheDir
                            ?: throw IllegalStateException("cacheDir == null")
                        cacheDir.mkdirs()

                        val path = cacheDir.resolve("image_cache")
                        val directory = path.toOkioPath()

                        // The default is 10 MiB, kept if StatFs fails. Otherwise the size is 2% of
                        // the volume, clamped to between 10 MiB and 250 MiB. Example: a 1 GiB
                        // volume gives 21474836 bytes, while a 64 GB volume is capped at
                        // 262144000.
                        var maxSize = 10485760L

                        try {
                            val dirFile = directory.toFile()
                            dirFile.mkdir()
                            val stats = StatFs(dirFile.absolutePath)

                            maxSize = (0.02 * stats.blockCountLong * stats.blockSizeLong).toLong().coerceIn(
                                10485760L,
                                262144000L
                            )
                        } catch (e: Exception) {}

                        cached = DiskLruCache(
                            maxSize, dispatcher, fileSystem, directory
                        )
                        CacheLock.diskCache = cached
                    }
                }
                return cached
            }
        }
    }
}
