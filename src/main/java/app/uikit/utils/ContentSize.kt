package app.uikit.utils

import androidx.compose.ui.unit.Dp

/** The height class of the space a screen gets. */
sealed interface WindowSize

/** Less than 390dp of height: compact spacings and the small timer. */
data object SmallWindowSize : WindowSize

/** 390dp of height or more. */
data object LargeWindowSize : WindowSize

/**
 * The height a screen's content gets and its height class.
 */
data class ContentSize(val height: Dp, val stage: WindowSize)
