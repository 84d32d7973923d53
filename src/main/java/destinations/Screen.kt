package destinations

import android.net.Uri

/**
 * Routes of the navigation graph that take arguments.
 */
enum class Screen(val route: String) {
    /** The web view screen: the page to open and the address that closes the screen when reached. */
    WEB("web_view_route/{web_view_url_key}/{web_view_redirect_url_key}");

    /**
     * The route filled with [url] and [redirectUrl], each encoded as one path segment. Without a
     * redirect address the page itself stands in for it, so no page closes the screen.
     */
    fun with(url: String, redirectUrl: String = url): String =
        route.replace("{web_view_url_key}", Uri.encode(url))
            .replace("{web_view_redirect_url_key}", Uri.encode(redirectUrl))
}
