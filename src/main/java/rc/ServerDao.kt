package rc

typealias ServerDao = app.server.data.ServerDaoImpl
