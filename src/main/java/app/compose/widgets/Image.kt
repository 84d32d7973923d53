package app.compose.widgets

import androidx.annotation.DrawableRes

/**
 * An icon drawn beside a message box button's text: a drawable resource.
 */
data class Image(@DrawableRes val resId: Int)
