package connectiondb

/** The name under which some of the app's files import app.connection.model.ConnectionConfigEntity. */
typealias ConnectionConfigEntity = app.connection.model.ConnectionConfigEntity
