package app.ads3

/**
 * Cancellation handlers of the Google provider's suspended steps. A cancelled caller only stops
 * waiting; the SDK request itself cannot be withdrawn.
 */
object ConsentStep {
    val initCancelled: (Throwable?) -> Unit = { }
    val openAppShowCancelled: (Throwable?) -> Unit = { }
}
