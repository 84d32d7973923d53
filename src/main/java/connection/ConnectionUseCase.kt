package connection

/** The name under which some of the app's files import app.connection.usecase.ConnectionUseCase. */
typealias ConnectionUseCase = app.connection.usecase.ConnectionUseCase
