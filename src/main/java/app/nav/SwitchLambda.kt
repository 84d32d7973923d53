/*
 * SwitchLambda is one function object whose behaviour is chosen by caseIndex when it is invoked.
 * Each branch casts the two captured values and the argument to the types it expects, then does
 * one job: registering navigation routes, inserting one entity through a DAO on an open
 * SQLiteConnection, running a statement with bound strings, filling a lazy list, reacting to a
 * toggle, focus, click or keyboard event, copying a state object, configuring a Ktor HttpClient,
 * or releasing a Handler callback or a Mutex. The three fields are fixed at construction and
 * nothing is shared between calls. Each creator must pair caseIndex with captures of the matching
 * types, because a mismatch only fails as a ClassCastException inside invoke.
 */
package app.nav

import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.sqlite.SQLiteConnection
import app.compose.controls.ListBoxSheetItem
import app.compose.controls.ListItemContent
import app.compose.controls.ListItemGetter
import app.config.client.ProviderClientLambda
import app.config4.ConfigBlock
import app.config4.SettingsState
import app.connection.ConnectionState
import app.connection.HomeState
import app.connection.db.ConnectionConfigDao
import app.connection.model.ConnectionConfigEntity
import app.di.ModuleInitializer
import app.geo.GeolocationRepository
import app.globalconfig.GlobalConfigDao
import app.geo.model.GeolocationEntity
import app.http.HttpClientProvider
import app.lambdas.DispatchLambda
import app.lookup.ConfigLookup
import app.pool.ActivePoolPersistent
import app.pool.PoolEntity
import app.pool.PoolParamsState
import app.pool.PoolParamsViewModel
import app.pool.model.PoolParams
import app.provider.ProviderPlugin
import app.remote.ClientSetupLambda
import app.config.ConfigDataSource
import app.config.ConfigRepository
import app.config.RemoteConfigManager
import app.selection.db.SelectionDao
import app.storage.StorageDao
import app.storage.StorageQueries
import app.selection2.ServerSelectionState
import app.server.data.SelectedServerDao
import app.server.data.ServerDaoImpl
import app.server.model.SelectedServerEntity
import app.server.model.ServerEntity
import app.serverlist.Server
import app.serverlist.ServerClicked
import app.stats.VpnStatsDao
import app.stats.VpnStatsEntity
import app.vpn.db.VpnDao
import app.vpn.model.AppVersionEntity
import app.vpnconfig.db.VpnConfigDao
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.plugins.observer.ResponseObserverConfig
import kotlinx.coroutines.sync.Mutex
import kotlinx.collections.immutable.toImmutableList
import app.globalconfig.GlobalConfigPersistent
import persistentconfig.VpnConfigPersistent
import protocol.ProtocolDao
import protocol.model.ProtocolRecord
import vpn.connection.Protocol
import vpn.status.ConnectionStatusDao
import vpn.status.model.ConnectionStatusEntity

/**
 * Single-argument lambda shared by several call sites; [caseIndex] selects the body to run,
 * [capturedFirst] and [capturedSecond] are the values it closes over.
 */
class SwitchLambda(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : (Any?) -> Any? {
    /**
     * The when dispatches on caseIndex and runs exactly one branch. Any index not listed,
     * including negatives and values above 27, falls into else. Casts to generic types such as
     * List<ListBoxSheetItem> or MutableState<Boolean> check only the outer class, so a wrong
     * element type fails later, where an element is used. Most branches return Unit; 13 returns
     * the insert result; 19, 25 and else return a copied state.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            // Case 0 fills the NavGraphBuilder with eleven destinations. Each route string must
            // match the string later passed to navigate exactly, and every {name} in a route needs
            // a navArgument with the same name. The activity capture is used only by the home
            // route.
            0 -> {
                val navController = capturedFirst as NavHostController
                val activity = capturedSecond as AppCompatActivity
                val v = value as NavGraphBuilder
                // Most destinations pass navController and a distinct integer to NavContentLambda.
                // The integer is what separates the screens, so two routes must not share one.
                v.composable(
                    route = "splash_screen_route",

                    content = { NavContentLambda(navController, 4)(it) }
                )
                v.composable(
                    route = "servers_screen_route",

                    content = { NavContentLambda(navController, 6)(it) }
                )
                v.composable(
                    route = "policy_screen_route",

                    content = { NavContentLambda(navController, 7)(it) }
                )
                v.composable(
                    route = "rate_screen_route",

                    content = { NavContentLambda(navController, 8)(it) }
                )
                v.composable(
                    route = "menu_screen_route",

                    content = { NavContentLambda(navController, 9)(it) }
                )
                v.composable(route = "pool_params_screen_route", content = { NavContentLambda(navController, 10)(it) })
                // The home route is the only one built with ComposeBlock. That block is invoked
                // directly with the composable scope as receiver, the current composer and 0. Its
                // single path argument is configured by ModuleInitializer(7).
                v.composable(
                    route = "home_screen_route/{home_screen_arg_key}",
                    arguments = listOf(
                        navArgument(
                            "home_screen_arg_key",
                            ModuleInitializer(7) as NavArgumentBuilder.() -> Unit
                        )
                    ),
                    content = { ComposeBlock(0, navController, activity)(this, currentComposer, 0) }
                )
                v.composable(
                    route = "faq_screen_route",

                    content = { NavContentLambda(navController, 1)(it) }
                )
                v.composable(
                    route = "settings_screen_route",

                    content = { NavContentLambda(navController, 2)(it) }
                )
                v.composable(
                    route = "about_screen_route",

                    content = { NavContentLambda(navController, 3)(it) }
                )
                // Each path placeholder matches one path segment. A URL that contains '/' must be
                // encoded before navigating, otherwise the route does not match. Both arguments
                // are configured by their own ModuleInitializer instance.
                v.composable(
                    route = "web_view_route/{web_view_url_key}/{web_view_redirect_url_key}",
                    arguments = listOf(
                        navArgument("web_view_url_key", ModuleInitializer(8) as NavArgumentBuilder.() -> Unit),
                        navArgument("web_view_redirect_url_key", ModuleInitializer(9) as NavArgumentBuilder.() -> Unit)
                    ),
                    content = { NavContentLambda(navController, 5)(it) }
                )
                // The graph-builder lambda returns nothing, so case 0 returns Unit after all
                // routes are registered.
                Unit
            }

            // Cases 1–5, 10, 11 and 14–18 share one pattern. The argument is the connection the
            // DAO runs on, and the captured entity is inserted through one of that DAO's adapter
            // fields. The adapter's return value is dropped and Unit is returned. Any exception
            // from the insert propagates out of invoke.
            1 -> {
                val vpnDao = capturedFirst as VpnDao
                val appVersionEntity = capturedSecond as AppVersionEntity
                (value as SQLiteConnection).also {
                    vpnDao.insertAdapter.insert(it, entity = appVersionEntity)
                }
                Unit
            }

            // The same insert pattern, but the adapter is reached through the repository's helper
            // field instead of a DAO.
            2 -> {
                val geolocationRepository = capturedFirst as GeolocationRepository
                val geolocationEntity = capturedSecond as GeolocationEntity
                (value as SQLiteConnection).also {
                    geolocationRepository.helper.insert(it, entity = geolocationEntity)
                }
                Unit
            }

            3 -> {
                val replacementplaceholdr = capturedFirst as ConnectionConfigDao
                val connectionConfigEntity = capturedSecond as ConnectionConfigEntity
                (value as SQLiteConnection).also {
                    replacementplaceholdr.insertAdapter.insert(it, entity = connectionConfigEntity)
                }
                Unit
            }

            // Here the DAO capture is a StorageQueries and the entity an ActivePoolPersistent.
            // Swapping them with case 5's StorageDao/PoolEntity pair would fail at the cast.
            4 -> {
                val activePoolDao = capturedFirst as StorageQueries
                val activePool = capturedSecond as ActivePoolPersistent
                (value as SQLiteConnection).also {
                    activePoolDao.insertAdapter.insert(it, entity = activePool)
                }
                Unit
            }

            5 -> {
                val poolDao = capturedFirst as StorageDao
                val pool = capturedSecond as PoolEntity
                (value as SQLiteConnection).also {
                    poolDao.insertAdapter.insert(it, entity = pool)
                }
                Unit
            }

            // Case 6 emits one lazy item per entry; with three entries, indices 0, 1 and 2 are
            // passed to the getters. Because key is null, items are identified by position, so
            // reordering the list moves remembered item state with the position, not with the
            // entry. contentType and itemContent both read the same list instance as count.
            6 -> {
                val serverItems = capturedFirst as List<ListBoxSheetItem>
                val serverClickAction = capturedSecond as Function1<ListBoxSheetItem, Unit>
                (value as LazyListScope).items(
                    count = serverItems.size,
                    key = null,
                    contentType = ListItemGetter(serverItems),
                    itemContent = ListItemContent(serverItems, serverClickAction)
                )
                Unit
            }

            // Case 7 is a toggle. The Boolean argument is only cast and never read. The state
            // flips (false becomes true) before onExpandChange runs, so the callback already sees
            // the new value.
            7 -> {
                val mutableIsState = capturedFirst as MutableState<Boolean>
                val onExpandChange = capturedSecond as Function0<*>
                (value as Boolean)
                mutableIsState.value = mutableIsState.value.not()
                onExpandChange.invoke()
                Unit
            }

            // Case 8 handles a focus change. The first state takes the new isFocused flag before
            // the callback runs. The callback is read from the second state's current value at
            // each call, so replacing the function in that state takes effect without rebuilding
            // this lambda.
            8 -> {
                val focusActionHandler = capturedFirst as MutableState<Boolean>
                val focusStateMapper = capturedSecond as MutableState<*>
                (value as FocusState)
                focusActionHandler.value = value.isFocused
                (focusStateMapper.value as Function1<FocusState, *>).invoke(value)
                Unit
            }

            // Case 9 handles a keyboard action. Focus is cleared first, then the captured callback
            // runs. The KeyboardActionScope is only cast and never used.
            9 -> {
                val focusManager = capturedFirst as FocusManager
                val keyboardActionScope = capturedSecond as Function0<*>
                (value as KeyboardActionScope)
                focusManager.clearFocus()
                keyboardActionScope.invoke()
                Unit
            }

            // This DAO exposes its insert adapter under the field name adapter; the pattern is the
            // same as case 1.
            10 -> {
                val connectionStatusDao = capturedFirst as ConnectionStatusDao
                val connectionStatusEntity = capturedSecond as ConnectionStatusEntity
                (value as SQLiteConnection).also {
                    connectionStatusDao.adapter.insert(it, entity = connectionStatusEntity)
                }
                Unit
            }

            // The insert goes through the DAO's observer field; the pattern is the same as case 1.
            11 -> {
                val selectedServerDao = capturedFirst as SelectedServerDao
                val selectedServerEntity = capturedSecond as SelectedServerEntity
                (value as SQLiteConnection).also {
                    selectedServerDao.observer.insert(it, entity = selectedServerEntity)
                }
                Unit
            }

            // Case 12 runs one SQL statement. The first capture is the SQL text and the second
            // holds its positional string arguments. The list must contain exactly one String for
            // each '?' in the text. For example, two names bind to indices 1 and 2.
            12 -> {
                val tableClearer = capturedFirst as String
                val tableNames = capturedSecond as ArrayList<*>
                // The statement is prepared on the passed connection. The finally block closes it
                // even when a bind fails, for example when an element is not a String, or when
                // step throws.
                val statement = (value as SQLiteConnection).prepare(tableClearer)
                try {
                    // Bind each string as a positional argument; SQLite indices start at 1.
                    for (tableName in tableNames.indices) {
                        statement.bindText(
                            index = tableName + 1,
                            value = tableNames[tableName] as String
                        )
                    }
                    // step runs the statement once. Its return value is ignored, so no result rows
                    // are read.
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }

            // Unlike the other insert cases, case 13 returns the value of insertAndReturnId, so
            // the caller receives it instead of Unit.
            13 -> {
                val serverDaoImpl = capturedFirst as ServerDaoImpl
                val serverEntity = capturedSecond as ServerEntity
                serverDaoImpl.lruCache.insertAndReturnId(value as SQLiteConnection, entity = serverEntity)
            }

            // Same insert pattern as case 1, storing one VpnStatsEntity.
            14 -> {
                val vpnStatsDao = capturedFirst as VpnStatsDao
                val vpnStatsEntity = capturedSecond as VpnStatsEntity
                (value as SQLiteConnection).also {
                    vpnStatsDao.insertAdapter.insert(it, entity = vpnStatsEntity)
                }
                Unit
            }

            15 -> {
                val selectionDao = capturedFirst as SelectionDao
                val serverSelectionState = capturedSecond as ServerSelectionState
                (value as SQLiteConnection).also {
                    selectionDao.insertAdapter.insert(it, entity = serverSelectionState)
                }
                Unit
            }

            // Same insert pattern, storing one VpnConfigPersistent through the DAO's
            // insertAdapter.
            16 -> {
                val vpnConfigDao = capturedFirst as VpnConfigDao
                val vpnConfigPersistent = capturedSecond as VpnConfigPersistent
                (value as SQLiteConnection).also {
                    vpnConfigDao.insertAdapter.insert(it, entity = vpnConfigPersistent)
                }
                Unit
            }

            17 -> {
                val globalConfigDao = capturedFirst as GlobalConfigDao
                val globalConfigPersistent = capturedSecond as GlobalConfigPersistent
                (value as SQLiteConnection).also {
                    globalConfigDao.insertAdapter.insert(it, entity = globalConfigPersistent)
                }
                Unit
            }

            // The ProtocolDao's insert goes through its cache field; the pattern is the same as
            // case 1.
            18 -> {
                val protocolDao = capturedFirst as ProtocolDao
                val protocolRecord = capturedSecond as ProtocolRecord
                (value as SQLiteConnection).also {
                    protocolDao.cache.insert(it, entity = protocolRecord)
                }
                Unit
            }

            19 -> {
                // versionName comes from the view model's appConfig environment variant, not from
                // poolParams. The copy therefore mixes data from both captures.
                val poolParamsViewModel = capturedFirst as PoolParamsViewModel
                val poolParams = capturedSecond as PoolParams
                val paramsState = value as PoolParamsState
                // The result is a new state. poolConfigError is reset to null, so a successful load
                // replaces any earlier error, and both cache values go through positiveLongToString.
                paramsState.copy(
                    versionName = poolParamsViewModel.appConfig.environment.variant.name,
                    appVariation = poolParams.appVariation,
                    poolConfigError = null,
                    readNodesCacheSec = PoolParamsViewModel.Companion.positiveLongToString(poolParams.readNodesCacheSec),
                    payloadReadUrlCacheSec = PoolParamsViewModel.Companion.positiveLongToString(poolParams.payloadReadUrlCacheSec)
                )
            }

            // Case 20 forwards a click only while the owner's lifecycle is at least RESUMED. A
            // click that arrives while the screen is merely STARTED, or is being paused, is
            // dropped rather than queued. onEvent receives the server wrapped in ServerClicked.
            20 -> {
                val owner = capturedFirst as LifecycleOwner
                val onEvent = capturedSecond as Function1<Any?, *>
                val item = value as Server
                if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    onEvent.invoke(ServerClicked(item))
                }
                Unit
            }

            21 -> {
                // Handler.removeCallbacks does nothing when the runnable has already run or was
                // never posted, so this branch can run at any time.
                val handlerHolder = capturedFirst as Handler
                val delayedRunnable = capturedSecond as Runnable
                (value as Throwable?)
                // The argument may be a Throwable or null. Either way the pending runnable is
                // removed from the dispatcher's handler so it cannot fire afterwards.
                handlerHolder.removeCallbacks(delayedRunnable)
                Unit
            }

            22 -> {
                val clientProvider = capturedFirst as HttpClientProvider
                val configRepository = capturedSecond as ConfigRepository
                val config = value as HttpClientConfig<*>
                // Cases 22–24 build the client the same way: OkHttp engine, JSON content
                // negotiation, default request, logging, response observer and response
                // validation. They differ only in the second capture and in the indices, so a
                // change to one setup usually belongs in all three.
                config.engine(DispatchLambda(22) as HttpClientEngineConfig.() -> Unit)
                // ClientSetupLambda receives the provider and an index that differs per client
                // case (0 here, 1 in case 23, 2 in case 24, 3 in case 26), so content negotiation
                // setup is chosen per client.
                config.install(ContentNegotiation, ClientSetupLambda(clientProvider, 0))
                config.defaultRequest(DispatchLambda(configRepository, 23) as DefaultRequest.DefaultRequestBuilder.() -> Unit)
                config.install(Logging, ConfigBlock(13) as LoggingConfig.() -> Unit)
                config.install(ResponseObserver, ConfigBlock(14) as ResponseObserverConfig.() -> Unit)
                val pluginConfig = ConfigBlock(12) as HttpCallValidatorConfig.() -> Unit
                config.install(HttpCallValidator, pluginConfig)
                Unit
            }

            // Case 23 repeats case 22 with a different source for the default request: a
            // ConfigDataSource instead of a ConfigRepository, plus engine index 24 and setup index
            // 1.
            23 -> {
                val clientProvider = capturedFirst as HttpClientProvider
                val configDataSource = capturedSecond as ConfigDataSource
                val config = value as HttpClientConfig<*>
                config.engine(DispatchLambda(24) as HttpClientEngineConfig.() -> Unit)
                config.install(ContentNegotiation, ClientSetupLambda(clientProvider, 1))
                config.defaultRequest(DispatchLambda(configDataSource, 25) as DefaultRequest.DefaultRequestBuilder.() -> Unit)
                config.install(Logging, ConfigBlock(13) as LoggingConfig.() -> Unit)
                config.install(ResponseObserver, ConfigBlock(14) as ResponseObserverConfig.() -> Unit)
                val pluginConfig = ConfigBlock(12) as HttpCallValidatorConfig.() -> Unit
                config.install(HttpCallValidator, pluginConfig)
                Unit
            }

            // Case 24 takes its default request from ProviderPlugin built on the
            // RemoteConfigManager, not from a DispatchLambda. The remaining plugins match cases 22
            // and 23.
            24 -> {
                val clientProvider = capturedFirst as HttpClientProvider
                val remoteConfigManager = capturedSecond as RemoteConfigManager
                val config = value as HttpClientConfig<*>
                config.engine(DispatchLambda(26) as HttpClientEngineConfig.() -> Unit)
                config.install(ContentNegotiation, ClientSetupLambda(clientProvider, 2))
                config.defaultRequest(ProviderPlugin(remoteConfigManager, 6) as DefaultRequest.DefaultRequestBuilder.() -> Unit)
                config.install(Logging, ConfigBlock(13) as LoggingConfig.() -> Unit)
                config.install(ResponseObserver, ConfigBlock(14) as ResponseObserverConfig.() -> Unit)
                val pluginConfig = ConfigBlock(12) as HttpCallValidatorConfig.() -> Unit
                config.install(HttpCallValidator, pluginConfig)
                Unit
            }

            // Case 25 copies the settings state. The selected title and every list item label go
            // through the same ConfigLookup.lookupName, so the title matches its entry in the
            // list. The items keep the order of availableProtocols, and an empty list yields an
            // empty protocols list. Each item pairs the protocol's value with its looked-up name.
            25 -> {
                val selectedProtocol = capturedFirst as Protocol
                val availableProtocols = capturedSecond as List<Protocol>
                val settingsState = value as SettingsState
                settingsState.copy(
                    selectedProtocolTitle = ConfigLookup.lookupName(selectedProtocol.value),
                    protocols = (availableProtocols as Iterable<Protocol>).map { protocol ->
                        ListBoxSheetItem(protocol.value, ConfigLookup.lookupName(protocol.value))
                    }.toImmutableList()
                )
            }

            // The capture order here is reversed compared to cases 22–24: the config comes first
            // and the HttpClientProvider second. Engine, default request and response observer
            // come from ConfigBlock instances. Logging and call validation are both built from the
            // same providerConfig.settings, which is read once while the client is configured.
            26 -> {
                val providerConfig = capturedFirst as app.config.model.ProviderConfig
                val clientProvider = capturedSecond as HttpClientProvider
                val config = value as HttpClientConfig<*>
                config.engine(ConfigBlock(5) as HttpClientEngineConfig.() -> Unit)
                config.install(ContentNegotiation, ClientSetupLambda(clientProvider, 3))
                config.defaultRequest(ConfigBlock(6) as DefaultRequest.DefaultRequestBuilder.() -> Unit)
                val settings = providerConfig.settings
                config.install(Logging, ProviderClientLambda(settings, 1) as LoggingConfig.() -> Unit)
                config.install(ResponseObserver, ConfigBlock(19) as ResponseObserverConfig.() -> Unit)
                val clientLambda = ProviderClientLambda(settings, 0) as HttpCallValidatorConfig.() -> Unit
                config.install(HttpCallValidator, clientLambda)
                Unit
            }

            27 -> {
                // Case 27 runs as a handler that receives an optional Throwable, which is cast and
                // otherwise ignored. Mutex.unlock throws IllegalStateException when the mutex is
                // not locked, so this branch must run only once for each successful lock.
                val resourceLock = capturedFirst as Mutex
                // capturedSecond is the waiter that took the lock; its owner is not exposed by the
                // public Mutex API, and unlock(null) releases the lock whatever owner it records.
                (value as Throwable?)
                resourceLock.unlock(null)
                Unit
            }

            else -> {
                // The else branch catches every index not listed above, so a new case has to be
                // added as a numbered branch before it. It copies the HomeState: connectionState
                // takes the first capture, shouldSaveDomain takes the second capture's updatedAt,
                // and shouldClearDomain takes a copy of the current serverState with
                // hasSelectedServer set to the second capture.
                val homeState = capturedFirst as ConnectionState
                val configRepository = capturedSecond as vpn.connection.ConnectionState
                val state = value as HomeState
                state.copy(
                    connectionState = homeState,
                    shouldSaveDomain = configRepository.updatedAt,
                    shouldClearDomain = state.serverState.copy(
                        hasSelectedServer = configRepository,
                    ),
                )
            }
        }
    }
}
