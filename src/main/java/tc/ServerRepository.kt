package tc

/** The server repository under the name ModuleFactory and MainViewModel import. */
typealias ServerRepository = server.ServerRepository
