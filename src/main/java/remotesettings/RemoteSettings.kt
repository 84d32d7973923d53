package remotesettings

/** The remote-config registry under the name DispatchLambda 10 registers it by (AppModuleDefinitions 22). */
typealias RemoteSettings = remoteconfig.RemoteConfigServiceProvider
