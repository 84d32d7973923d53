package app.ui.components

/** A toolbar button (test tag, icon, tint, click), as the home screen names it. */
typealias ToolbarItem = NavAction
