/*
 * Groups a test id, two Int resource values and a nullable click callback.
 */
package app.compose.controls

data class ServerEndIconState(
    val testId: String,
    val resource: Int,
    val colorRes: Int,
    val onClick: (() -> Unit)?
)
