package usecase

/** The name under which some of the app's files import app.usecase.DefaultUseCase. */
typealias DefaultUseCase = app.usecase.DefaultUseCase
