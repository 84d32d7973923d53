package provider

/** The remote-config holder under the name AppModuleDefinitions 21 and 22 use. */
typealias RemoteConfigProvider = remoteconfig.RemoteConfigHolder
