package app.connection.repository

import app.server.ServerListMapper

/** The popups source: [storage] fetches and maps them and holds the preferences. */
class ConnectionRepository(val storage: ServerListMapper)
