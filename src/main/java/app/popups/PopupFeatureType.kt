package app.popups

/** ONCE popups show a single time (their id is remembered); MANY popups may show again. */
enum class PopupFeatureType { ONCE, MANY }
