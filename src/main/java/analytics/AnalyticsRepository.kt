package analytics

import com.vpnapp.persistent.VpnDatabase

/**
 * The app's usage data as the home screen holds it, over the app's [database] (Koin single:
 * app.di.ModuleInitializer 10, ModuleDefinition 10).
 */
class AnalyticsRepository(val database: VpnDatabase)
