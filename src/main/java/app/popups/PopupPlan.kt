package app.popups

/** Which users a popup is for. */
enum class PopupPlan { FREE, PREMIUM, ALL }
