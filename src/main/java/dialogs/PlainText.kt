package dialogs

/** A literal dialog text. */
typealias PlainText = app.compose.widgets.Str
