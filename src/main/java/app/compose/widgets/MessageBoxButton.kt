/*
 * Describes one message-box button: a test id, optional start and end icons, label text, an
 * action, and an autoClose flag that defaults to true.
 */
package app.compose.widgets

import resources.ResourceBase

data class MessageBoxButton(
    val testId: String,
    val startIcon: Image? = null,
    val endIcon: Image? = null,
    val text: ResourceBase,
    val autoClose: Boolean = true,
    val action: () -> Unit
)
