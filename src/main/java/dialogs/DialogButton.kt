package dialogs

import texts.UiText

/**
 * A dialog button: its test tag, text and action; [variant] is the button style's index (6 is the
 * primary button of an alert).
 */
data class DialogButton(
    val testId: String,
    val text: UiText,
    val onClick: () -> Unit,
    val variant: Int,
)
