package app.popup

typealias ConnectionHandler = app.connection.repository.ConnectionRepository
