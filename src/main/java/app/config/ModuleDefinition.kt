/*
 * Picks one object factory by kind. invoke takes the resolving Koin scope and the definition's
 * parameters, builds the instance for that kind and fetches every constructor argument from the
 * scope, so each factory depends only on what the scope already holds. The parameters are never
 * read.
 */
package app.config

import app.ads.config.AdConfig
import app.ads.AdUnitIds
import analytics.AnalyticsRepository
import androidx.compose.runtime.Composer
import app.connection.ApiKeyRepository
import app.cache.ServerCacheRepository
import app.composables.FeedbackViewModel
import app.startup.ApplicationHolder
import app.nav.AppViewModel
import database.DatabaseBridge as AppVersionRepository
import billing.BillingRepository
import connection.ConnectionLocalSource
import app.server.ServerListMapper as ConnectionMapper
import app.popups.PopupFetcher
import events.ValueEmitter
import feedback.FeedbackPopupInteractor
import feedback.FeedbackReasonInteractor
import feedbackdata.FeedbackRepository
import feedbackstore.FeedbackDao
import app.geo.GeolocationRepository
import geomapping.GeolocationMapper
import geosource.GeolocationDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.vpnapp.persistent.VpnDatabase
import server.ServerRepository
import app.server.data.ServerDaoImpl as ServerListLocalSource
import serverlist.ServerListRepository
import settings.AppSettings
import app.selection.db.SelectionDao as SettingsDao

/**
 * The definitions of the modules that app.di.ModuleInitializer builds (cases 3, 10, 13, 14 and 21):
 * case N builds what the registration of ModuleDefinition(N) declares, with its dependencies from
 * the scope. Cases 1 and 2 are the content lambdas of app.nav.ComposableHolderA/B.
 */
class ModuleDefinition(private val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(receiver: Any?, argument: Any?): Any? {
        // Kinds 1 and 2 get a Composer and an Int instead of a scope. The casts only check the
        // types (a wrong type throws ClassCastException), and the result is Unit.
        if (kind == 1 || kind == 2) {
            // Composable content: nothing of its own to draw.
            receiver as Composer
            argument as Int
            return Unit
        }
        // Every other kind must be called with a Scope and a ParametersHolder; otherwise the casts
        // throw before anything is built.
        val scope = receiver as Scope
        argument as ParametersHolder
        // Each scope.get() infers its type from the constructor parameter it fills and fails if
        // the scope has no matching definition. Kinds not listed here, such as 4, 5 or 30, fall
        // through to the else branch and build ServerListLocalSource.
        return when (kind) {
            0 -> AppSettings()
            3 -> AdConfig(scope.get())
            6 -> ApiKeyRepository(scope.get())
            7 -> ValueEmitter(scope.get())
            8 -> ServerCacheRepository(scope.get())
            9 -> ServerRepository(scope.get())
            10 -> AnalyticsRepository(scope.get())
            11 -> FeedbackViewModel(scope.get(), scope.get(), scope.get())
            12 -> FeedbackReasonInteractor(scope.get(), scope.get(), scope.get())
            13 -> FeedbackPopupInteractor(scope.get(), scope.get(), scope.get(), scope.get())
            14 -> BillingRepository(scope.get(), scope.get())
            15 -> FeedbackRepository(scope.get())
            16 -> ApplicationHolder(scope.get(), scope.get())
            17 -> AppViewModel()
            // The database-backed objects name VpnDatabase explicitly and take it as their only
            // argument.
            18 -> SettingsDao(scope.get<VpnDatabase>())
            19 -> FeedbackDao()
            20 -> AppVersionRepository(scope.get<VpnDatabase>())
            21 -> GeolocationRepository(scope.get<VpnDatabase>())
            22 -> GeolocationDataSource()
            23 -> GeolocationMapper()
            24 -> PopupFetcher(scope.get())
            25 -> AdUnitIds(scope.get(), scope.get())
            26 -> ConnectionLocalSource()
            27 -> ConnectionMapper(scope.get(), scope.get())
            28 -> ServerListRepository()
            else -> ServerListLocalSource(scope.get<VpnDatabase>())
        }
    }
}
