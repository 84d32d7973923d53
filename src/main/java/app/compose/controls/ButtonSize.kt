package app.compose.controls

/**
 * A button's height class: LARGE gets the tall padding and minimum height, SMALL the short ones.
 */
enum class ButtonSize {
    LARGE,
    SMALL
}
