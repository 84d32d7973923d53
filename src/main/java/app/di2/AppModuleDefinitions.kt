/*
 * Supplies factory bodies for dependency-injection definitions and a few two-argument helper
 * lambdas, picking one branch by the integer kind given at construction. Most branches cast the
 * first argument to a Koin Scope, resolve their dependencies from it and build one object, so each
 * kind relies on other kinds or definitions being registered. In one chain the database feeds the
 * DAOs, the DAOs feed the localization classes, and those feed the server list view model. In
 * another, the pool config repository feeds the pool module and then the billing client. The
 * remaining kinds compare or key list items, fold coroutine contexts, or pass a value through, and
 * take plain values instead of a scope.
 */
package app.di2

import activity.ActivityMonitor
import android.app.Application
import android.content.Context
import billing.BillingClient
import com.vpnapp.VpnApplication
import com.vpnapp.persistent.VpnDatabase
import diffing.DiffItem
import java.io.File
import kotlin.coroutines.CoroutineContext
import lifecycle.ActivityTracker
import locator.ServerLocator
import logging.TimeLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import provider.RemoteConfigProvider
import remoteconfig.RemoteConfigServiceProvider
import repository.ConfigRepository
import repository.RestService
import serverlist.ServerListItem
import app.serverlist.ServerListViewModel
import settings.SettingsRepository
import support.ModuleLoader
import app.tickets.TicketSubmitter
import ticketdata.TicketRepository
import usecase.TicketUseCase
import api.ApiClient
import app.crypto.AesDecryptor
import app.network2.ConfigRepository as PoolConfigRepository
import app.preferences.PreferenceStore
import app.config.RemoteConfigManager
import app.storage.StorageDao
import app.storage.StorageQueries
import app.server.data.SelectedServerDao
import app.server.data.ServerDao
import app.server.data.ServerDaoImpl
import config.AdUnitIds
import app.ads.locator.AdServiceLocator
import localization.LocalizationManager
import remoteconfig.RemoteConfigHolder
import billing.PoolConfigModule
import storage.CacheStore
import storage.RemoteStore
import app.serverlist.Server
import app.selection.db.SelectionDao as SettingsStorage

/** Koin definitions and small two-argument lambdas, chosen by [kind]. */
class AppModuleDefinitions(val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * Every branch casts its arguments without checks, so passing the wrong types for a kind
     * throws ClassCastException. Kinds with no branch of their own, including negative ones, fall
     * to the log-file branch at the end.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = first as Scope
                // Servers wraps the Local instance that kind 1 builds from a ServerDao, and kind 5
                // then takes this Servers object.
                LocalizationManager.Servers(scope.get<LocalizationManager.Local>())
            }
            1 -> {
                val scope = first as Scope
                LocalizationManager.Local(scope.get<ServerDao>())
            }
            2 -> {
                val scope = first as Scope
                ServerDaoImpl(scope.get<VpnDatabase>())
            }
            3 -> {
                val scope = first as Scope
                SelectedServerDao(scope.get<VpnDatabase>())
            }
            4 -> {
                val scope = first as Scope
                val adUnitIds = scope.get<AdUnitIds>()
                val settingsStorage = scope.get<SettingsStorage>()
                SettingsRepository(adUnitIds, settingsStorage)
            }
            5 -> {
                val scope = first as Scope
                // Combines the Servers wrapper from kind 0 with the SelectedServerDao from kind 3.
                // The view model in kind 6 takes this manager.
                LocalizationManager(scope.get<LocalizationManager.Servers>(), scope.get<SelectedServerDao>())
            }
            6 -> {
                val scope = first as Scope
                val localizationManager = scope.get<LocalizationManager>()
                val serverLocator = scope.get<ServerLocator>()
                ServerListViewModel(localizationManager, serverLocator)
            }
            7 -> {
                // Same item: same class and the same keys
                val oldItem = first as DiffItem
                val newItem = second as DiffItem
                // This compares classes by identity rather than with instanceof. Two items with
                // the same id 5 and the same state, but of different subclasses, therefore give
                // false.
                oldItem.javaClass === newItem.javaClass && oldItem.id == newItem.id && oldItem.state == newItem.state
            }
            8 -> {
                // List key taken from the item, the index is not used
                val item = second as ServerListItem
                // The first argument, the index, is ignored, so an item keeps its key when it
                // moves to another position.
                item.id
            }
            9 -> {
                val scope = first as Scope
                val ticketSubmitter = scope.get<TicketSubmitter>()
                val adUnitIds = scope.get<AdUnitIds>()
                val serverLocator = scope.get<ServerLocator>()
                // The arguments are positional: the locator goes second and the ad unit ids last,
                // which is not the order in which they are resolved above.
                ModuleLoader(ticketSubmitter, serverLocator, adUnitIds)
            }
            10 -> {
                val scope = first as Scope
                // Kind 10 produces the TicketSubmitter that kind 9 consumes. In the same way, kind
                // 12 makes the TicketRepository that kind 11 uses.
                TicketSubmitter(scope.get<RemoteConfigManager>())
            }
            11 -> {
                val scope = first as Scope
                TicketUseCase(scope.get<TicketRepository>())
            }
            12 -> {
                val scope = first as Scope
                TicketRepository(scope.get<RestService>())
            }
            // Returns the first argument as a Boolean and ignores the second. A non-Boolean input
            // throws.
            13 -> first as Boolean
            // Kinds 14 and 15 are identical: each adds one element to a context and replaces any
            // element that has the same key.
            14 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
            15 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
            16 -> {
                val scope = first as Scope
                // The safe cast yields null when the Application is some other class, so this kind
                // can return null in that case too.
                val application = scope.get<Application>() as? VpnApplication
                // Null when no activity is held.
                application?.activityHolder?.getCurrentActivity()
            }
            17 -> ActivityMonitor()
            18 -> {
                val scope = first as Scope
                // Each call of this kind registers a fresh tracker for activity lifecycle
                // callbacks. No branch here unregisters it.
                val application = scope.androidContext().applicationContext as Application
                val tracker = ActivityTracker()
                application.registerActivityLifecycleCallbacks(tracker)
                tracker
            }
            19 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // Folds elements into comma-separated text. Starting from an empty string,
                // elements A then B give "A" and then "A, B".
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            20 -> {
                // Adds the element and keeps the continuation interceptor last, as CoroutineContext.plus does
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                acc.plus(element)
            }
            21 -> RemoteConfigProvider()
            22 -> {
                val scope = first as Scope
                // Kind 22 wraps the provider that kind 21 creates without dependencies.
                RemoteConfigServiceProvider(scope.get<RemoteConfigProvider>())
            }
            23 -> {
                val scope = first as Scope
                // This ConfigRepository is the aliased pool repository built by kind 27. It is not
                // the repository.ConfigRepository that ApiClient takes in kind 28.
                PoolConfigModule(scope.get<app.network2.ConfigRepository>())
            }
            24 -> {
                val scope = first as Scope
                // The billing client is the end of the chain that runs from kind 27 through kind
                // 23 to this kind.
                BillingClient(scope.get<PoolConfigModule>())
            }
            25 -> {
                val scope = first as Scope
                StorageDao(scope.get<VpnDatabase>())
            }
            26 -> {
                val scope = first as Scope
                StorageQueries(scope.get<VpnDatabase>())
            }
            27 -> {
                val scope = first as Scope
                val cacheStore = scope.get<CacheStore>()
                val remoteStore = scope.get<RemoteStore>()
                val apiClient = scope.get<ApiClient>()
                val context = scope.get<Context>()
                val decryptor = scope.get<AesDecryptor>()
                val adUnitIds = scope.get<AdUnitIds>()
                val preferenceStore = scope.get<PreferenceStore>()
                // Needs seven resolved dependencies, one of them the ApiClient from kind 28, so
                // that definition must be available before this one resolves.
                PoolConfigRepository(cacheStore, remoteStore, apiClient, context, decryptor, adUnitIds, preferenceStore)
            }
            28 -> {
                val scope = first as Scope
                ApiClient(scope.get<ConfigRepository>())
            }
            else -> {
                val scope = first as Scope
                // Any kind without its own branch lands here, kind 29 included.
                val context: Context = scope.get<Application>()
                val logger = TimeLogger()
                // Drops the log file left by an earlier run
                val file = File(context.getExternalFilesDir(null), "example_app_log.txt")
                if (file.exists()) {
                    // The result of delete is ignored, so the new logger is returned even if the
                    // old file could not be removed.
                    file.delete()
                }
                logger
            }
        }
    }
}
