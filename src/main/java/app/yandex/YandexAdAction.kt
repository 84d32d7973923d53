package app.yandex

/**
 * Cancellation handlers of the Yandex provider's suspended steps. The ad event listener completes
 * the show at most once, so a cancelled caller needs nothing more.
 */
object YandexAdAction {
    val showCancelled: (Throwable?) -> Unit = { }
}
