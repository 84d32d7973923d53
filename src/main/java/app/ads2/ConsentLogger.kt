package app.ads2

import android.util.Log
import app.ads.metrics.AdNetwork
import app.ads.metrics.AdEventType

object ConsentLogger {
    private const val TAG = "ADS"

    // Generic EVENT logger
    fun reportConsentError(
        type: AdEventType,
        networkCode: String?,
        key: String,
        errorContext: String?,
        identifier: String?,
        adSystem: AdNetwork?,
        message: String
    ) {
        val eventKey = type.name
        // Null when adSystem is null, otherwise a suffix such as ": [Google]".
        val systemLabel = adSystem?.let { ": [${it.name}]" }
        // A null identifier (the adapter class) leaves errorMessage null; otherwise its short name.
        val errorMessage = identifier?.let { it.substringAfterLast('.') }
        Log.d(TAG, "[$eventKey${systemLabel ?: ""}] $errorContext $networkCode | key=$key" + (errorMessage?.let { " | adapter=$it" } ?: "") + " | $message")
    }

    /**
     * The same event line, from the show listeners (stage, key, mark, adapter, network, message).
     */
    fun log(type: AdEventType, stage: String?, key: String?, mark: String?, adapter: String?, network: AdNetwork?, message: String?) =
        reportConsentError(type, stage, key ?: "", mark, adapter, network, message ?: "")

    fun logPolicy(type: AdEventType, stage: String?, key: String?, mark: String?, adapter: String?, network: AdNetwork?, message: String?) =
        reportConsentError(type, stage, key ?: "", mark, adapter, network, message ?: "")

    // Simple WARNING logger
    fun logConsentWarning(adSystem: AdNetwork?, message: String) {
        val systemTag = adSystem?.name
        Log.w(TAG, "[${systemTag ?: "-"}] $message")
    }

    // Simple MESSAGE logger
    fun logConsentMessage(buildTag: String?, adSystem: AdNetwork?, message: String) {
        val systemTag = adSystem?.name
        Log.d(TAG, "[${buildTag ?: "-"}][${systemTag ?: "-"}] $message")
    }
}
