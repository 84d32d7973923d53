package app.ui.components

import androidx.compose.runtime.Composable

/**
 * Shows the update snack bar while [visible]: [onClose] dismisses it, [onDownloadClick] opens the
 * store (the home screen's argument order).
 */
@Composable
fun showCheckUpdateSnackBar(visible: Boolean, onClose: () -> Unit, onDownloadClick: () -> Unit) {
    CheckUpdateSnackBar(visible, onDownloadClick, onClose)
}
