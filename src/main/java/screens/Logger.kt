package screens

/** The screen hosts. */
typealias Logger = app.screen.Logger
