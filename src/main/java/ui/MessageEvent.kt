package ui

import androidx.annotation.StringRes

/** A one-shot message for the screen to show, given as a string resource. */
data class MessageEvent(@StringRes val messageRes: Int)
