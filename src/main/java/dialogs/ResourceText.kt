package dialogs

/** A dialog text from a string resource. */
typealias ResourceText = app.compose.widgets.ResValue
