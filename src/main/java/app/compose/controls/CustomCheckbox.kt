/*
 * Wraps a Material 3 checkbox so callers pass a no-argument toggle callback and get a smaller
 * minimum touch target.
 */
package app.compose.controls

import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CustomCheckbox(
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: () -> Unit
) {
    // The new checked value is dropped, and remember keyed on onCheckedChange keeps one lambda
    // across recompositions until the callback changes.
    val onToggle: (Boolean) -> Unit = remember(onCheckedChange) { { _: Boolean -> onCheckedChange() } }
    // Lowers the minimum interactive size to 10.dp for this checkbox only, so it is not padded out
    // to the default touch size.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides 10.dp
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = onToggle,
            modifier = modifier,
            enabled = enabled
        )
    }
}
