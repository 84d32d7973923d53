/*
 * Draws a spinning progress indicator in the given color, and works with no modifier passed.
 */
package uikit

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A spinning indicator of work in progress, in [color].
 */
@Composable
fun LoadingIndicator(modifier: Modifier?, color: Color) {
    // A null modifier becomes the plain Modifier; the 40.dp size and 4.dp stroke are fixed for
    // every caller.
    CircularProgressIndicator(modifier = (modifier ?: Modifier).size(40.dp), color = color, strokeWidth = 4.dp)
}
