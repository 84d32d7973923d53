package app.ads2

import android.app.Application
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class ConsentInfoHolder(application: Application) {
    // Use UserMessagingPlatform utility to get the ConsentInformation instance
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(application)
}
