package app.uikit.theme

import androidx.compose.ui.unit.dp

/**
 * The sizes and spacings of the app's screens.
 */
object Dimens {
    /** Between the words of a two-word title. */
    val spacing = 6.dp

    /** From the top of the splash screen to its loading indicator. */
    val loadingTopPadding = 320.dp

    /** Between the splash screen's loading indicator and its text. */
    val loadingSpacing = 16.dp

    /** The width of the splash screen's loading text. */
    val loadingTextWidth = 240.dp
}
