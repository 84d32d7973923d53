package home

import androidx.annotation.StringRes

/** A short message for the user: the string resource [textRes]. */
data class AlertMessage(@StringRes val textRes: Int)
