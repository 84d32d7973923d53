/*
 * Runs when the consent gathering flow finishes, receiving a FormError on failure or null on
 * success. It logs the outcome and the current canRequestAds state, then initializes MobileAds.
 * Initialization starts whether or not an error occurred. The PostConsentInitListener it creates
 * carries the shared formShown flag and the continuation, so the final result is decided only once
 * the SDK is ready.
 */
package app.ads3

import com.google.android.gms.ads.MobileAds
import com.google.android.ump.FormError
import kotlin.jvm.internal.Ref
import app.ads.metrics.AdNetwork
import app.ads2.ConsentLogger
import kotlinx.coroutines.CancellableContinuation

internal class ConsentFormCallback(
    private val consentManager: GoogleInitHelper,
    private val formShown: Ref.BooleanRef,
    private val continuation: CancellableContinuation<Boolean>
) : (FormError?) -> Unit {
    override fun invoke(formError: FormError?) {
        ConsentLogger.logConsentMessage("INIT_AD", AdNetwork.Google, "📥 Consent flow completed")
        // Read at callback time, so the logged state reflects the consent just gathered rather
        // than the state before the form.
        val consentInformation = consentManager.consentInfoHolder.consentInformation
        val canRequestAds = consentManager.consentInfoHolder.consentInformation.canRequestAds()
        ConsentLogger.logConsentMessage("INIT_AD", AdNetwork.Google, "📊 After gather → canRequestAds=$canRequestAds, formShown=${formShown.element}")
        if (formError != null) {
            ConsentLogger.logConsentWarning(AdNetwork.Google, "❌ Consent error → code=${formError.errorCode}, msg=${formError.message}")
        } else {
            ConsentLogger.logConsentMessage("INIT_AD", AdNetwork.Google, "✅ Consent completed without error")
        }
        consentInformation.canRequestAds()
        consentInformation.canRequestAds()
        consentInformation.canRequestAds()
        ConsentLogger.logConsentMessage("INIT_AD", AdNetwork.Google, "🧪 Initializing MobileAds (post-consent)")
        // Uses the helper's context. The continuation is not resumed here; it stays suspended
        // until the listener completes.
        MobileAds.initialize(consentManager.context, PostConsentInitListener(consentManager, formShown, continuation))
    }
}
