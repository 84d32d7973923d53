package popup

/** The popup priority as the home tasks name it. */
typealias PopupPriority = app.popups.PopupPriority
