/*
 * Builds one object for Koin dependency injection, chosen by the integer `kind` given at
 * construction, so one class can serve as the factory for several definitions. Each call to
 * `invoke` resolves the chosen object's constructor arguments from the passed Koin `Scope`.
 */
package app.di3

import androidx.appcompat.app.AppCompatActivity
import app.connection.ConnectionManager
import app.crypto.AesDecryptor
import app.navigation.ActivityNavigator
import app.splash.SplashViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class KoinModuleDefinition(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override operator fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            // `AesDecryptor` is referenced as an object declaration, so every call with kind 0
            // returns that same single instance rather than a new one.
            0 -> AesDecryptor
            // Each `scope.get()` resolves by the constructor parameter's inferred type, so every
            // one of these types needs a definition in the scope, or Koin throws when this runs.
            1 -> ConnectionManager(
                localizationManager = scope.get(),
                feedbackRepository = scope.get(),
                adServiceLocator = scope.get(),
                popupResolver = scope.get(),
                apiKeyRepository = scope.get(),
                serverListUseCase = scope.get(),
                valueEmitter = scope.get(),
                adUnitIds = scope.get(),
                serverCacheRepository = scope.get(),
                activityNavigator = scope.get(),
                serverRepository = scope.get(),
                analyticsRepository = scope.get(),
                notificationManager = scope.get(),
                defaultUseCase = scope.get(),
                billingClient = scope.get(),
                adConfigurator = scope.get(),
                purchaseRepository = scope.get()
            )
            2 -> SplashViewModel(
                application = scope.get(),
                configHolder = scope.get(),
                adServiceLocator = scope.get(),
                adUnitIds = scope.get(),
                serverRepository = scope.get(),
                errorEmitter = scope.get(),
                apiKeyRepository = scope.get(),
                analyticsRepository = scope.get(),
                connectionUseCase = scope.get(),
                billingClient = scope.get(),
                connectionMetrics = scope.get(),
                adConfigurator = scope.get()
            )
            else -> {
                // The activity is resolved from the scope but not passed on
                scope.get<AppCompatActivity>()
                // Every kind other than 0, 1 or 2, negatives included, lands here. The `get` above
                // still throws if no `AppCompatActivity` is available, so the navigator is built
                // only where an activity can be resolved.
                ActivityNavigator()
            }
        }
    }
}
