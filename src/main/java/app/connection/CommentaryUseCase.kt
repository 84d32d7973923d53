package app.connection

import app.ads.locator.AdServiceLocator
import app.geo.Timezone
import app.popup.PopupResolver
import geo.Country
import app.popups.PopupPriority
import app.preferences.PreferenceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import serverdata.ApiResponse

/**
 * The home's commentary: a short text kept in the preferences. By default it is the selected
 * server's name (HomeTask.CommentaryDefault); a launcher recommendation replaces it
 * (HomeTask.LoadLauncherRecommendation).
 */
class CommentaryUseCase(preferences: PreferenceStore, selectedServer: () -> Flow<ApiResponse?>) {

    val repository = CommentaryRepository(CommentaryDataSource(preferences, CommentaryStore(selectedServer)))

    class CommentaryRepository(val dataSource: CommentaryDataSource) {
        fun save(text: String) = dataSource.update(text)
    }

    class CommentaryDataSource(private val preferences: PreferenceStore, val store: CommentaryStore) {
        /** The stored commentary, null when there is none. */
        val commentary: String? get() = preferences.getString(KEY_COMMENTARY)

        fun update(text: String?) = preferences.putString(text, KEY_COMMENTARY)
    }

    /** The stored server the default commentary is taken from. */
    class CommentaryStore(private val selectedServer: () -> Flow<ApiResponse?>) {
        fun observe(): Flow<ApiResponse?> = selectedServer()
    }

    companion object {
        private const val KEY_COMMENTARY = "HomeViewModel.COMMENTARY"
    }
}

/** A recommendation the backend gives with its [commentary] text. */
data class LauncherRecommendation(val commentary: String?)

/**
 * What the home knows of where the user is: the country as the device time zone tells it (only
 * Russia is told apart), and the geo-targeted launcher recommendation, which is the backend's
 * blocker-priority popup.
 */
class GeoRepository(private val popupResolver: PopupResolver, private val adServiceLocator: AdServiceLocator) {
    suspend fun country(): Country? = if (adServiceLocator.currentTimezone() == Timezone.RU) Country.RU else null

    fun observeInfo(): Flow<LauncherRecommendation?> = flow {
        emit(popupResolver.resolvePopup(PopupPriority.BLOCKER)?.let { LauncherRecommendation(it.message) })
    }
}
