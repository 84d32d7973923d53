package com.vpnapp

import app.ads.config.AdConfig
import app.composables.DispatchingBlock
import app.config.ConnectionStatusFeature
import app.config.ConfigHolder
import app.config.ConfigRepository
import app.config.alt.ConfigHolderB
import app.config2.ConfigHolderA
import app.config3.AppConfigHolder
import app.config4.ConfigBlock
import app.di.ModuleInitializer
import app.http.HttpClientProvider
import app.lambdas.DispatchLambda
import app.lambdas.VpnConnectManager
import app.lambdas.VpnInteractor
import app.menu.MenuViewModel
import app.tracking.EventTracker
import buildconfig.BuildConfig
import com.vpnapp.globalconfig.build.AppEnvironment
import com.vpnapp.globalconfig.build.AppVariation
import com.vpnapp.globalconfig.build.FlavorBuildType
import com.vpnapp.persistent.VpnDatabase
import connectionconfig.ConnectionConfigRepository
import connector.Connector
import crypto.ConfigCipher
import http.ServerHttpClient
import identity.AppIdProvider
import logging.Logger
import net.jalvovia.plugin.SwitchUpdater
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import persistence.ServerStorage
import settings.AppConfigStore
import settings.ConfigStore
import vpn.config.ServerConfigRepository
import app.lambdas.ConnectionManager as EngineConnector

/**
 * The Koin modules that the code builds: the holders' modules (each filled once at class load),
 * then one module per builder case. Later modules win where two register one type; the module of
 * DispatchLambda(9) comes last so that its registered ActivityTracker is the AnalyticsTracker.
 */
fun codeModules(): List<Module> = listOf(
    ConfigHolder.config, ConfigHolderA.config, ConfigHolderB.config, AppConfigHolder.config, ConfigStore.CONFIG,
    Module().also { ModuleInitializer(10).invoke(it) }, Module().also { ModuleInitializer(28).invoke(it) },
    Module().also { DispatchingBlock(17).invoke(it) }, Module().also { DispatchingBlock(18).invoke(it) },
    Module().also { SwitchUpdater(4).invoke(it) }, Module().also { SwitchUpdater(7).invoke(it) },
    Module().also { SwitchUpdater(8).invoke(it) }, Module().also { SwitchUpdater(17).invoke(it) },
    Module().also { SwitchUpdater(20).invoke(it) }, Module().also { SwitchUpdater(28).invoke(it) },
    Module().also { ConfigBlock(9).invoke(it) }, Module().also { ConfigBlock(10).invoke(it) },
    Module().also { ConfigBlock(11).invoke(it) }, Module().also { ConfigBlock(17).invoke(it) },
    Module().also { ConfigBlock(20).invoke(it) }, Module().also { ConfigBlock(21).invoke(it) },
    Module().also { ConfigBlock(22).invoke(it) },
    Module().also { DispatchLambda(7).invoke(it) }, Module().also { DispatchLambda(10).invoke(it) },
    Module().also { DispatchLambda(16).invoke(it) }, Module().also { DispatchLambda(17).invoke(it) },
    Module().also { DispatchLambda(19).invoke(it) }, Module().also { DispatchLambda(20).invoke(it) },
    Module().also { DispatchLambda(27).invoke(it) }, Module().also { DispatchLambda(9).invoke(it) },
)

/**
 * The types that the definitions of [codeModules] (and the screens' koinViewModel calls, the
 * engines' KoinJavaComponent lookups) ask for and that no module of the code binds.
 */
val appModule: Module = module {
    // app.ads.AdUnitIds (ModuleDefinition 25).
    single { BuildConfig(FlavorBuildType.BASE, AppEnvironment.PRODUCTION, AppVariation.ASTRO) }
    // app.config.ConfigDataSource / ConfigRepository / RemoteConfigManager (ModuleFactory 26-28).
    single { HttpClientProvider() }

    // app.cache.ServerCacheRepository (ModuleDefinition 8): the node configs, fetched from the
    // status URL with the main API client and kept in the connection_config table.
    single {
        ServerConfigRepository(
            androidContext(),
            ServerHttpClient(get<ConfigRepository>().httpClient),
            ConfigCipher,
            get(),
            AppIdProvider(),
        )
    }
    single { ConnectionConfigRepository(get(), get<VpnDatabase>().connectionConfigDao(), Logger()) }
    single { ServerStorage(get(), get()) }

    // app.ads.config.AdConfig (ModuleDefinition 3): the vpn_stats row.
    single { AdConfig.ConnectionStats(AdConfig.Storage(get<VpnDatabase>().vpnStatsDao())) }

    // The connection status feature (FeedbackPopupInteractor, VpnConnectManager, the engines).
    single { ConnectionStatusFeature(ConnectionStatusFeature.StatusApi(ConnectionStatusFeature.StatusRepository(get<VpnDatabase>().connectionStatusDao()))) }
    single { EventTracker() }
    single<Connector> { EngineConnector(get()) }

    // app.connection.ApiKeyRepository (ModuleDefinition 6) and the home view model.
    single { VpnConnectManager(androidContext(), get(), get()) }
    single { AppConfigStore(androidContext()) }
    single { VpnInteractor(get(), get(), get(), get(), get()) }

    // app.menu.MenuScreen's koinViewModel.
    viewModel { MenuViewModel(androidContext(), get(), get()) }
}
