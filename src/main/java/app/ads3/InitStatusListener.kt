/*
 * Resumes the init coroutine once MobileAds finishes initializing on paths that did not go through
 * the post-consent listener. mode only picks the log wording: 0 logs the granted path, and any
 * other value logs the fallback. Both branches resume with false.
 */
package app.ads3

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import app.ads.metrics.AdNetwork
import app.ads2.ConsentLogger
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class InitStatusListener(
    private val consentManager: GoogleInitHelper,
    private val continuation: CancellableContinuation<Boolean>,
    private val mode: Int
) : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        when (mode) {
            0 -> {
                ConsentLogger.logConsentMessage("INIT_AD", AdNetwork.Google, "🟢 MobileAds initialized (granted)")
                val result = false
                ConsentLogger.logConsentMessage("INIT_AD", AdNetwork.Google, "🔚 Returning result = $result (form not shown)")
                // Resuming a cancelled or already completed continuation would throw, so the
                // isActive check skips that case.
                if (continuation.isActive) continuation.resume(result)
            }

            else -> {
                ConsentLogger.logConsentMessage("INIT_AD", AdNetwork.Google, "🟢 MobileAds initialized (fallback)")
                val result = false
                ConsentLogger.logConsentMessage("INIT_AD", AdNetwork.Google, "🔚 Returning result = $result (skipped form)")
                if (continuation.isActive) continuation.resume(result)
            }
        }
    }
}
