package app.network2

import app.ads.AdUnitIds
import com.vpnapp.globalconfig.build.AppVariation

/** The device facts of a build: its [region]. */
class DeviceInfo(val region: DeviceRegion)

/** The region a build is made for. */
class DeviceRegion(private val variation: AppVariation) {
    /** Whether this is the build for Russia. */
    fun isRu(): Boolean = variation == AppVariation.ASTRO_RU
}

/** The device facts of this build. */
val AdUnitIds.device: DeviceInfo
    get() = DeviceInfo(DeviceRegion(buildConfig.variation))
