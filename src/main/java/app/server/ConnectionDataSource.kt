package app.server

/** The popup mapper under the name ModuleFactory 21-22 use. */
typealias ConnectionDataSource = ServerListMapper
