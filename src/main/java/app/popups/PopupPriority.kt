package app.popups

/** Where a popup may show: BLOCKER popups block the screen, DEFAULT ones are ordinary dialogs. */
enum class PopupPriority { DEFAULT, BLOCKER }
