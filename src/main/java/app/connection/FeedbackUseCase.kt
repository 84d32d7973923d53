package app.connection

import feedback.FeedbackPopupInteractor

/**
 * The rate prompt as the home screen uses it: [rules] decide whether it may show, the answers are
 * stored in the rules' storage ([repository]), and a positive answer opens the store page.
 */
class FeedbackUseCase(val rules: FeedbackPopupInteractor) {

    /** Holds the storage whose preferences keep the answer and connection times. */
    val repository: FeedbackPopupInteractor get() = rules

    /**
     * Stores when the current connection was made (0 when there is none); the prompt may show
     * once a connection has lasted 20 minutes.
     */
    fun setDelay(connectedAt: Long) {
        rules.storage.preferences.putLong(connectedAt, KEY_TIME_CONNECT)
    }

    /** The app's page in the store. */
    fun linkUrl(): String = STORE_URL + rules.storage.contextHolder.application.packageName

    companion object {
        private const val KEY_TIME_CONNECT = "FeedbackReasonRepositoryImpl.TIME_CONNECT"
        private const val STORE_URL = "https://play.google.com/store/apps/details?id="
    }
}
