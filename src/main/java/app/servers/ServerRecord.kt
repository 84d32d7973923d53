package app.servers

/** The generated readers of the `server` table build this row type. */
typealias ServerRecord = app.server.model.ServerEntity
