package ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The root wrapper of the app's screens: Material's theme around the content.
 */
object AppTheme {
    @JvmStatic
    @Composable
    fun Content(content: @Composable () -> Unit) {
        MaterialTheme(content = content)
    }
}
