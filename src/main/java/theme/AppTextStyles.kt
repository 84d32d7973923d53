package theme

/** The app's text styles. */
typealias AppTextStyles = app.uikit.theme.AppTextStyles
