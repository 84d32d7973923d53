package qc

/** The name under which some of the app's files import servers.ServerDataSource. */
typealias ServerDataSource = servers.ServerDataSource
