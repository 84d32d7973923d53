package app.compose.controls

import com.bumptech.glide.e_2

/** A filled button: the style's colour is the background and the text is white. */
object Filled : e_2()

/** An outlined button: a transparent background with a border in the style's colour. */
object Outlined : e_2()
