package app.ads2

import app.ads.metrics.AdEventType
import im.o_2

object ConsentLogger {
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
        // A null identifier skips the o_2.b0 call and leaves errorMessage null.
        val errorMessage = identifier?.let { o_2.b0(it) }
    }

    // Simple WARNING logger
    fun logConsentWarning(adSystem: AdNetwork?, message: String) {
        val systemTag = adSystem?.name
    }

    // Simple MESSAGE logger
    fun logConsentMessage(buildTag: String?, adSystem: AdNetwork?, message: String) {
        val systemTag = adSystem?.name
    }
}
