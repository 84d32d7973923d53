package app.ui.components

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What the navigation bar shows in its middle: WithBoldTitle (the app's two-word title),
 * WithTitle (a plain text) or ToolbarTitle (a string resource with its own test tag).
 */
abstract class NavigationTitle

/** A title from a string resource; testId is the title's test tag. */
data class ToolbarTitle(val testId: String, @StringRes val textRes: Int) : NavigationTitle()

/** An icon button at one end of the navigation bar. */
data class NavAction(
    val testTag: String,
    @DrawableRes val iconRes: Int,
    @ColorRes val colorRes: Int,
    val onClick: () -> Unit
)
