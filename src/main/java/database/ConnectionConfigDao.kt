package database

typealias ConnectionConfigDao = app.connection.db.ConnectionConfigDao
