package app.server.model

/** The server list DAO works on `server` rows. */
typealias Server = ServerEntity
