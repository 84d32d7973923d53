package toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.NavAction
import app.ui.components.NavigationBar

/**
 * A screen's toolbar: the UI kit's navigation bar with [title] and the [navigationButton] at its
 * start.
 */
@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    title: ToolbarTitle,
    navigationButton: ToolbarButton,
) {
    NavigationBar(
        modifier = modifier,
        title = title,
        leftButton = NavAction(
            navigationButton.testTag,
            navigationButton.iconRes,
            navigationButton.colorRes,
            navigationButton.onClick
        )
    )
}
