package app.compose.widgets

/** The name under which some of the app's files import app.uikit.utils.ContentSize. */
typealias ContentSize = app.uikit.utils.ContentSize
