package cf

/** The name under which some of the app's files import app.uikit.theme.Dimens. */
typealias Dimens = app.uikit.theme.Dimens
