package menu

/**
 * The menu screen: whether the rate-app dialog is shown.
 */
data class MenuState(
    val isDialogVisible: Boolean = false,
)
