package app.uikit.theme

import androidx.compose.ui.unit.dp

/**
 * The sizes and spacings of the app's screens.
 */
object Dimens {
    /** Between the words of a two-word title; also a text field's inner padding. */
    val spacing = 6.dp

    /** From the top of the splash screen to its loading indicator. */
    val loadingTopPadding = 320.dp

    /** Between the splash screen's loading indicator and its text. */
    val loadingSpacing = 16.dp

    /** The width of the splash screen's loading text. */
    val loadingTextWidth = 240.dp

    // General spacings (home, settings, menu).
    val spacingCompact = 4.dp
    val spacingSmall = 8.dp
    val spacingMedium = 16.dp
    val spacingLarge = 24.dp
    val spacingXLarge = 32.dp
    val topSpacing = 40.dp

    // Plain small/medium/large sizes (timer card paddings and elevation).
    val small = 4.dp
    val medium = 8.dp
    val large = 16.dp

    // About screen: the space around the title, the space between the blocks, the side padding.
    val aboutSectionSpacing = 24.dp
    val aboutItemSpacing = 16.dp
    val aboutHorizontalPadding = 24.dp

    /** The top bar's height and its icons' size. */
    val toolbarHeight = 48.dp
    val iconPadding = 4.dp

    /** Icons in a list row or in the timer card. */
    val iconSize = 24.dp
    val flagSize = 32.dp
    val statusIconSize = 56.dp
    val switchHeight = 32.dp
    val cornerRadius = 16.dp

    // Server list row.
    val horizontalPadding = 16.dp
    val verticalPadding = 12.dp
    val startPadding = 12.dp

    // Timer row.
    val rowSpacing = 8.dp
    val timerRowSpacing = 4.dp
    val timerWidthLtr = 88.dp
    val timerWidthRtl = 96.dp

    // Buttons.
    val buttonHorizontalPadding = 16.dp
    val buttonVerticalPaddingLarge = 16.dp
    val buttonVerticalPaddingSmall = 8.dp
    val buttonMinHeightLarge = 56.dp
    val buttonMinHeightSmall = 40.dp
    val buttonCornerRadius = 12.dp
    val buttonContentSpacing = 8.dp

    // Rate screen.
    val questionPadding = 8.dp
    val checkboxPadding = 8.dp
    val optionSpacing = 8.dp
    val commentPadding = 16.dp
    val borderWidth = 1.dp

    // Message under an empty list.
    val messageStartPadding = 16.dp
    val messageTopPadding = 16.dp

    // Dialogs and bottom sheets.
    val dialogSpacing = 16.dp
    val handleWidth = 32.dp
    val handleHeight = 4.dp

    // Update snack bar.
    val snackBarHeight = 64.dp
    val snackBarPaddingStart = 16.dp
    val updateLogoSize = 40.dp
    val closeIconSize = 24.dp
    val closeIconPaddingEnd = 16.dp
}
