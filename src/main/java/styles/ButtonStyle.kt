package styles

/** The name under which some of the app's files import style.ButtonStyle. */
typealias ButtonStyle = style.ButtonStyle
