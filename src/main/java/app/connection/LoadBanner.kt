/*
 * An action that carries the host view and size for loading a banner.
 */
package app.connection

import android.view.ViewGroup

data class LoadBanner(
    val viewGroup: ViewGroup,
    val width: Int,
    val height: Int,
) : HomeAction()
