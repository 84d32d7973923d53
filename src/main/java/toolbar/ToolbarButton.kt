package toolbar

/**
 * The icon button at the start of a [Toolbar]: its test tag, icon, tint and action.
 */
data class ToolbarButton(
    val testTag: String,
    val iconRes: Int,
    val colorRes: Int,
    val onClick: () -> Unit,
)
