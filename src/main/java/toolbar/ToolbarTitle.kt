package toolbar

/** A toolbar title from a string resource with its test tag. */
typealias ToolbarTitle = app.ui.components.ToolbarTitle
