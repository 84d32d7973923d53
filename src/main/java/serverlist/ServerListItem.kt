package serverlist

/** A server of the list under the name AppModuleDefinitions 8 keys it by. */
typealias ServerListItem = app.serverlist.Server
