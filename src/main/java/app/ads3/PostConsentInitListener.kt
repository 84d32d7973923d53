/*
 * Completes the post-consent path. After MobileAds initializes, it resumes the init coroutine with
 * the value of the shared formShown flag. The caller gets true only if the flag was set during the
 * consent flow.
 */
package app.ads3

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlin.jvm.internal.Ref
import app.ads.metrics.AdNetwork
import app.ads2.ConsentLogger
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class PostConsentInitListener(
    private val consentManager: GoogleInitHelper,
    private val formShown: Ref.BooleanRef,
    private val continuation: CancellableContinuation<Boolean>
) : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        ConsentLogger.logConsentMessage("INIT_AD", AdNetwork.Google, "🟢 MobileAds initialized (post-consent)")
        // The flag is read at completion, not at construction, so a value set while initialization
        // was running is still seen.
        val result = formShown.element
        ConsentLogger.logConsentMessage("INIT_AD", AdNetwork.Google, if (result) "✅ Form shown → return true" else "🛑 Form not shown → return false")
        ConsentLogger.logConsentMessage("INIT_AD", AdNetwork.Google, "🔚 Returning result = $result")
        if (continuation.isActive) continuation.resume(result)
    }
}
