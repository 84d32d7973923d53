package links

import destinations.Screen

/**
 * Builds the route of the web view screen for a link.
 */
object UrlBuilder {
    fun build(url: String): String = Screen.WEB.with(url)
}
