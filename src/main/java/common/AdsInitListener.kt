package common

import app.ads.metrics.AdNetwork
import app.ads2.ConsentLogger
import app.yandex.AppMetricaHelper
import com.yandex.mobile.ads.common.InitializationListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the Yandex start-up with true once Yandex Mobile Ads reports that it is initialised.
 */
class AdsInitListener(
    private val manager: AppMetricaHelper,
    private val continuation: CancellableContinuation<Boolean>
) : InitializationListener {
    override fun onInitializationCompleted() {
        ConsentLogger.logConsentMessage("INIT_AD", AdNetwork.Yandex, "🟢 MobileAds initialized")
        if (continuation.isActive) continuation.resume(true)
    }
}
