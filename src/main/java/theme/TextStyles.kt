package theme

/** The app's text styles. */
typealias TextStyles = app.uikit.theme.AppTextStyles
