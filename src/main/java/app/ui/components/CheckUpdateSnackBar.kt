/*
 * Shows or hides a full-width block with AnimatedVisibility's enter and exit animations;
 * ComposeBlock builds its content from the close and download callbacks.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.nav.ComposeBlock

@Composable
fun CheckUpdateSnackBar(visible: Boolean, onDownloadClick: () -> Unit, onClose: () -> Unit) {
    AnimatedVisibility(visible, Modifier.fillMaxWidth()) { ComposeBlock(2, onClose, onDownloadClick)(this, currentComposer, 0) }
}
