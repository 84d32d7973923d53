package theme

/** The app's dimensions. */
typealias Dimens = app.uikit.theme.Dimens
