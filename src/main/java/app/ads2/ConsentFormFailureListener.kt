/*
 * Forwards both consent-info update failures and consent form load failures to one
 * ConsentFormCallback, handing over the FormError unchanged.
 */
package app.ads2

import app.ads.metrics.AdNetwork
import app.ads3.ConsentFormCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

internal class ConsentFormFailureListener(
    val callback: ConsentFormCallback
) : ConsentInformation.OnConsentInfoUpdateFailureListener,
    UserMessagingPlatform.OnConsentFormLoadFailureListener {

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        val keyTags = AdNetwork.Google
        "❌ Consent info update failed: ${formError.message}"
        // The callback receives only the FormError, so both failure paths look the same to it.
        callback.invoke(formError)
    }

    override fun onConsentFormLoadFailure(formError: FormError) {
        val keyTags = AdNetwork.Google
        "❌ Error loading form: ${formError.message}"
        callback.invoke(formError)
    }
}
