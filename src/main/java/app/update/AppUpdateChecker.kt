/*
 * Works out whether a newer app version is available and which store link to offer. checkForUpdate
 * answers from the cached version row when force is false and the last remote fetch is within
 * config.checkIntervalMillis. Otherwise it fetches VersionInfo, picks the entry for the build
 * flavor, writes the row back and records the request time. Both paths compare the available
 * version against getCurrentVersionName. Only a remote fetch updates the stored time, so cached
 * answers never extend the interval.
 */
package app.update

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.config.AppConfig
import app.events.AppContextHolder
import app.logging.Logger
import app.logging.compareVersions
import app.openad.cache.AppVersionCache
import app.preferences.PreferenceStore
import app.vpn.model.AppVersionEntity
import app.update.model.VersionComparison
import app.update.model.VersionInfo
import app.versioning.VersionRepository
import com.vpnapp.globalconfig.build.FlavorBuildType

/**
 * Holds the epoch millis of the last remote fetch. With the default 0, the elapsed time is the
 * whole clock value, so the first call goes to the network.
 */
private const val PREFERENCES_KEY_PREVIOUS_REQUEST_TIME =
    "AppUpdateRepositoryImpl.PREFERENCES_KEY_PREVIOUS_REQUEST_TIME"

class AppUpdateChecker(
    val cache: AppVersionCache,
    private val contextHolder: AppContextHolder,
    private val config: AppConfig,
    private val fetcher: VersionRepository,
    private val preferences: PreferenceStore,
) {

    suspend fun checkForUpdate(force: Boolean): Pair<VersionComparison, String?> {
        val buildConfig = config.buildConfig
        val previousRequestTime: Long = preferences.sharedPreferences.getLong(PREFERENCES_KEY_PREVIOUS_REQUEST_TIME, 0)
        val currentVersion = getCurrentVersionName()
        val now = System.currentTimeMillis()

        // Checked recently and not forced: answer from the cached version
        if (!force && now - previousRequestTime < config.checkIntervalMillis) {
            val versionLocal = cache.load()
            val versionAvailableLocal = versionLocal?.availableVersion
            val url = versionLocal?.url

            Logger.warn("App Version AVAILABLE (local) = $versionAvailableLocal")
            Logger.warn("App Version CURRENT (local) = $currentVersion")
            Logger.warn("App Version URL (local) = $url")

            val comparison = versionAvailableLocal.compareVersions(currentVersion)
            return Pair(first = comparison, second = url)
        }

        // A null result leaves versionRemote null, so the saved available version becomes null
        // too.
        val versionInfo: VersionInfo? = fetcher.fetchVersionInfo()

        val versionRemote = when (buildConfig.flavor) {
            FlavorBuildType.BASE -> versionInfo?.base
            FlavorBuildType.GOOGLE_PLAY -> versionInfo?.googlePlay
            FlavorBuildType.AMAZON -> versionInfo?.amazon
            FlavorBuildType.HUAWEI -> versionInfo?.huawei
        }

        // Every flavor except BASE replaces a missing or blank remote URL with a fixed store link.
        // BASE keeps whatever came back, including null or blank.
        val store = when (buildConfig.flavor) {
            FlavorBuildType.BASE -> versionRemote?.url
            FlavorBuildType.GOOGLE_PLAY -> {
                versionRemote?.url?.takeIf { it.isNotBlank() }
                    ?: "https://play.google.com/store/apps/details?id=free.vpn.astro.rus&hl=ru"
            }
            FlavorBuildType.AMAZON -> {
                versionRemote?.url?.takeIf { it.isNotBlank() }
                    ?: "amzn://apps/android?asin=B0C33YGHS3"
            }
            FlavorBuildType.HUAWEI -> {
                versionRemote?.url?.takeIf { it.isNotBlank() }
                    ?: "https://appgallery.huawei.com/app/C108022601"
            }
        }

        Logger.warn("App Version URL (remote) = $store")
        Logger.warn("App Version buildType (remote) = ${buildConfig.flavor}")
        Logger.warn("App Version AVAILABLE (remote) = ${versionRemote?.version}")
        Logger.warn("App Version CURRENT (remote) = $currentVersion")

        // The row is read and written back whole, as EventDispatcher.saveCurrentVersion does; both
        // hold the same lock, so neither drops the columns that the other has just written.
        synchronized(AppVersionCache::class.java) {
            val versionLocal = cache.load()
            // The current-version column is carried over as loaded rather than taken from the
            // installed version. The fixed id 1 keeps the cache to a single row.
            val currentVer = versionLocal?.currentVersion
            val availableVer = versionRemote?.version

            cache.save(AppVersionEntity(id = 1, currentVer, availableVer, store))
        }
        // The time is stored even when the fetch returned null. For example, with a 3600000 ms
        // interval, a call 1000 ms later and not forced is answered from the cache.
        preferences.putLong(now, PREFERENCES_KEY_PREVIOUS_REQUEST_TIME)

        val comparison = versionRemote?.version.compareVersions(currentVersion)
        return Pair(first = comparison, second = store)
    }

    fun getCurrentVersionName(): String? {
        val context = contextHolder.context
        try {
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Only these three suffixes are stripped, so "2.1.0_release_dev" becomes "2.1.0".
            return packageInfo.versionName?.replace("_debug_dev", "")
                ?.replace("_debug_prod", "")
                ?.replace("_release_dev", "")
        } catch (e: PackageManager.NameNotFoundException) {
            // A null here is passed on to compareVersions as the current version.
            return  null
        }
    }
}
