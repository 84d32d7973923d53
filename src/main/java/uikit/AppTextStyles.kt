package uikit

/** The name under which some of the app's files import app.uikit.theme.AppTextStyles. */
typealias AppTextStyles = app.uikit.theme.AppTextStyles
