package app.popup

typealias ConnectionUseCase = app.connection.usecase.ConnectionUseCase
