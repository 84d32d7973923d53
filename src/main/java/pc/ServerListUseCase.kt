package pc

/** The name under which some of the app's files import serverlist.ServerListUseCase. */
typealias ServerListUseCase = serverlist.ServerListUseCase
