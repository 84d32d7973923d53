/*
 * Turns one `caseIndex` into one fixed behaviour of a single-argument function. The behaviours
 * cover trimming text for display, bodies for Ktor's Logging and ResponseObserver plugins, OkHttp
 * engine and default-request setup, Koin module registrations, and copy-based updates of
 * `HomeState` and `SupportFormState`. The index is chosen at construction and never changes, so
 * each instance always runs the same branch. No state is shared between calls. Each branch casts
 * its argument to the type it expects.
 */
package app.lambdas

import lifecycle.AnalyticsTracker
import usecase.TicketUseCase
import ads.AdProviderImpl
import app.server.data.ServerDao
import billing.BillingClient
import activity.ActivityMonitor
import app.config4.MainViewModel
import server.ServerRepository
import app.network2.ConfigRepository
import billing.PoolConfigModule
import preferences.ConfigHolder
import storage.CacheStore
import storage.RemoteStore
import remotesettings.RemoteSettings
import logging.TimeLogger
import support.ModuleLoader
import api.ApiClient
import androidx.appcompat.app.AppCompatActivity
import app.ads2.AdProvider
import app.ads2.ConsentInfoHolder
import com.free.vpn.uikit.R
import com.yandex.div.internal.parser.JsonParsers
import core.Element
import app.di.modules.ModuleFactory
import home.HomeState
import home.ServerKind
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.client.request.header
import io.ktor.http.encodedPath
import java.util.concurrent.TimeUnit
import app.ads.metrics.AdNetwork
import app.ads.metrics.MetricRow
import app.di2.AppModuleDefinitions
import nodes.ElementNode
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import remoteconfig.RemoteConfigHolder
import serverlist.ServerListUseCase
import servers.ServerDataSource
import support.SupportFormState
import app.tickets.TicketSubmitter

/** Single-argument function whose behaviour is selected by [caseIndex]. */
class DispatchLambda(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * `capture` is thrown away, so two instances built with the same index behave the same
     * whatever was captured.
     */
    constructor(capture: Any?, caseIndex: Int) : this(caseIndex)

    /**
     * Every branch except 18 starts with an unchecked `as` cast. An argument of the wrong type
     * throws ClassCastException instead of returning null.
     */
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            // Trims the text, then caps it at 145 characters including the ellipsis. A trimmed
            // length of 200 becomes 144 characters plus "…". A trimmed length of exactly 145 is
            // kept whole. The box-drawing prefix is always added.
            0 -> { input as String
                val t = input.trim()
                return "│ ${if (t.length > 145) t.take(144) + "…" else t}"
            }
            // The builder's `pluginConfig` must be a LoggingConfig, or the cast fails before
            // anything is installed.
            1 -> { input as ClientPluginBuilder<*>
                val cfg = input.pluginConfig as LoggingConfig
                // The body of Ktor's Logging plugin: its hooks go on the client with this config's
                // logger, level and format.
                Logging.install(Logging.prepare {
                    logger = cfg.logger
                    level = cfg.level
                    format = cfg.format
                }, input.client)
                return Unit
            }
            // Returns the enum constant's name of the row's `type`, not the row itself.
            2 -> { input as MetricRow
                return input.type.name
            }
            3 -> { input as MetricRow
                return input.key
            }
            4 -> { input as ClientPluginBuilder<*>
                // The body of Ktor's ResponseObserver plugin, installed on the client.
                input.pluginConfig as ResponseObserverConfig
                ResponseObserver.install(ResponseObserver.prepare {}, input.client)
                return Unit
            }
            // `copy` leaves the given state unchanged and returns a new one with only `kind`
            // switched.
            5 -> { input as HomeState
                return input.copy(kind = ServerKind.Servers)
            }
            6 -> { input as HomeState
                return input.copy(alertPopup = null)
            }
            // In Koin, `factory` builds a new instance on each lookup, while `single` keeps one
            // shared instance per module.
            7 -> { input as Module
                input.factory<ModuleLoader>(definition = AppModuleDefinitions(9))
                input.factory<TicketSubmitter>(definition = AppModuleDefinitions(10))
                input.factory<TicketUseCase>(definition = AppModuleDefinitions(11))
                input.factory<ticketdata.TicketRepository>(definition = AppModuleDefinitions(12))
                return Unit
            }
            // The first cast throws on anything that is not an Element. The safe cast `as?` then
            // returns null for Elements that are not ElementNodes.
            8 -> { input as Element
                return input as? ElementNode
            }
            9 -> { input as Module
                input.factory<AppCompatActivity>(definition = AppModuleDefinitions(16))
                input.single<ActivityMonitor>(definition = AppModuleDefinitions(17))
                // `createdAtStart = true` makes Koin build this singleton eagerly when the module
                // loads, rather than on first lookup.
                input.single<AnalyticsTracker>(createdAtStart = true, definition = AppModuleDefinitions(18))
                return Unit
            }
            10 -> { input as Module
                input.single<RemoteConfigHolder>(definition = AppModuleDefinitions(21))
                input.single<RemoteSettings>(definition = AppModuleDefinitions(22))
                return Unit
            }
            // Error fields hold string resource ids, not text. The UI resolves them when it shows
            // the error.
            11 -> { input as SupportFormState
                return input.copy(emailError = R.string.restore_error_incorrect_email)
            }
            12 -> { input as SupportFormState
                return input.copy(descriptionError = R.string.faq_description_characters_error)
            }
            // Clears the sending flag, leaving any error fields as they were.
            13 -> { input as SupportFormState
                return input.copy(isSending = false)
            }
            14 -> { input as SupportFormState
                return input.copy(emailError = R.string.restore_error_incorrect_email)
            }
            15 -> { input as SupportFormState
                return input.copy(isSending = true)
            }
            // Each call registers one binding, so several `factory` and `single` kinds can be
            // mixed in one module.
            16 -> { input as Module
                input.factory<PoolConfigModule>(definition = AppModuleDefinitions(23))
                input.single<BillingClient>(definition = AppModuleDefinitions(24))
                input.factory<CacheStore>(definition = AppModuleDefinitions(25))
                input.factory<RemoteStore>(definition = AppModuleDefinitions(26))
                input.single<ConfigRepository>(definition = AppModuleDefinitions(27))
                input.single<ApiClient>(definition = AppModuleDefinitions(28))
                return Unit
            }
            17 -> { input as Module
                input.factory<TimeLogger>(definition = AppModuleDefinitions(29))
                return Unit
            }
            // The only branch without a cast: the argument is passed unchanged.
            18 -> { return JsonParsers.b(input) }
            19 -> { input as Module
                input.factory<MainViewModel>(definition = ModuleFactory(1))
                input.factory<ServerRepository>(definition = ModuleFactory(2))
                input.factory<ServerDataSource>(definition = ModuleFactory(3))
                input.factory<ServerDao>(definition = ModuleFactory(4))
                input.factory<ServerListUseCase>(definition = ModuleFactory(5))
                return Unit
            }
            20 -> { input as Module
                input.single<ConfigHolder>(definition = ModuleFactory(6))
                return Unit
            }
            // Joins a pair as "key=value", or the bare key when the value is null. For example,
            // ("a", 1) gives "a=1" and ("a", null) gives "a". A non-String `first` throws.
            21 -> { input as Pair<*, *>
                val key = input.first as String; val value = input.second
                return if (value != null) key + '=' + value else key
            }
            // Sets a 10-second connect timeout on the underlying OkHttp builder and adds the
            // interceptor on every call. Applying it twice to one config would add the interceptor
            // twice.
            22 -> { input as OkHttpConfig
                input.config { connectTimeout(10_000, TimeUnit.MILLISECONDS) }
                input.addInterceptor(app.http.BackendSettings.redirect)
                return Unit
            }
            // Headers apply to every request unless a request sets its own. The base URL is
            // applied only when `apiUrl()` returns non-null; otherwise the builder's URL is left
            // as it was.
            23 -> { input as DefaultRequest.DefaultRequestBuilder
                input.header("Content-Type", "application/json")
                input.header("user-agent", mo.c.l())
                app.http.BackendSettings.apiUrl()?.let { input.url(it) }
                return Unit
            }
            24 -> { input as OkHttpConfig
                input.config { connectTimeout(10_000, TimeUnit.MILLISECONDS) }
                input.addInterceptor(app.http.BackendSettings.redirect)
                return Unit
            }
            25 -> { input as DefaultRequest.DefaultRequestBuilder
                // Host and path are set before `apiUrl()` is checked. When it returns a value,
                // `input.url(it)` is applied after them.
                val url = input.url
                url.host = "null"
                url.encodedPath = "null"
                input.header("Content-Type", "application/json")
                input.header("user-agent", mo.c.l())
                app.http.BackendSettings.apiUrl()?.let { input.url(it) }
                return Unit
            }
            26 -> { input as OkHttpConfig
                input.config { connectTimeout(10_000, TimeUnit.MILLISECONDS) }
                input.addInterceptor(app.http.BackendSettings.redirect)
                return Unit
            }
            // The `named` qualifiers let two AdProviderImpl singletons coexist. A lookup must pass
            // the same qualifier to get the matching one.
            27 -> { input as Module
                input.factory<ConsentInfoHolder>(definition = ModuleFactory(8))
                input.single<AdProviderImpl>(named(AdNetwork.Google.key), definition = ModuleFactory(9))
                input.single<AdProviderImpl>(named(AdNetwork.Yandex.key), definition = ModuleFactory(10))
                return Unit
            }
            // Resets the success flag so the confirmation is not shown again.
            28 -> { input as SupportFormState
                return input.copy(showSubmitSuccess = false)
            }
            else -> { input as SupportFormState
                return input.copy(showSubmitSuccess = false)
            }
        }
    }
}
