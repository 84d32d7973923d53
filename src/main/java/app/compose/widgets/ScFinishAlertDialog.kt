package app.compose.widgets

import androidx.compose.runtime.Composable

/** The session timer's size: the compact layout drops the hour, minute and second labels. */
enum class TimerSize {
    Default,
    Small,
}

/** The end-of-session dialog's one button. */
data class ScFinishButtonModel(
    val id: String,
    val text: ResValue,
    val onButtonClick: () -> Unit,
)

/**
 * Tells the user that the session has ended. It shows while [isFinishDialogOpen]; the button and
 * a dismiss both go to the caller, which closes it.
 */
@Composable
fun ScFinishAlertDialog(
    isFinishDialogOpen: Boolean,
    title: String,
    description: String,
    finishButtonModel: ScFinishButtonModel,
    onDismiss: () -> Unit,
) {
    AlertDialogHost(
        isVisible = isFinishDialogOpen,
        title = title,
        description = description,
        affirmativeButton = MessageBoxButton(
            testId = finishButtonModel.id,
            text = finishButtonModel.text,
            action = finishButtonModel.onButtonClick,
        ),
        dismiss = onDismiss,
    )
}
