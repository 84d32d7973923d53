package app.screen

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.compose.DispatchFunction
import app.compose.withTestTag
import app.ui.components.NavAction
import app.ui.components.NavigationBar
import app.ui.components.WithTitle
import com.free.vpn.uikit.R

/**
 * The web view screen of web_view_route: the page of web_view_url_key; reaching the address of
 * web_view_redirect_url_key (when it differs from the page) closes the screen.
 */
@Composable
fun WebViewScreen(navController: NavHostController, entry: NavBackStackEntry) {
    val url = entry.arguments?.getString("web_view_url_key").orEmpty()
    val redirectUrl = entry.arguments?.getString("web_view_redirect_url_key").orEmpty()
    WebViewScreen(navController, url, redirectUrl)
}

@Composable
fun WebViewScreen(navController: NavHostController, url: String, redirectUrl: String) {
    val context = LocalContext.current
    // The toolbar shows the page's title once it has loaded, the address until then.
    val title = remember(url) { mutableStateOf(url) }
    // One WebView per page, kept across recompositions; DispatchFunction(webView, 1) hands it to
    // AndroidView as its factory.
    val webView = remember(url) {
        WebView(context).apply {
            settings.javaScriptEnabled = true
            webViewClient = RedirectClient(url, redirectUrl, { navController.popBackStack() }) { pageTitle ->
                if (!pageTitle.isNullOrBlank()) title.value = pageTitle
            }
            loadUrl(url)
        }
    }
    // Back goes through the page history first, then leaves the screen.
    BackHandler {
        if (webView.canGoBack()) webView.goBack() else navController.popBackStack()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .withTestTag("id_web_view_root")
            .background(colorResource(R.color.white))
            .windowInsetsPadding(WindowInsets.systemBars)
    ) {
        NavigationBar(
            title = WithTitle(title.value),
            leftButton = NavAction("id_vpn_web_view_toolbar_back", R.drawable.ic_chevron_left, R.color.gray_300) {
                navController.popBackStack()
            }
        )
        @Suppress("UNCHECKED_CAST")
        AndroidView(
            factory = DispatchFunction(webView, 1) as (Context) -> WebView,
            modifier = Modifier.fillMaxWidth().weight(1f)
        )
    }
}

/**
 * Keeps links inside the web view; a link to [redirectUrl] calls [onRedirect] instead, unless the
 * redirect address is the page itself. Each loaded page's title goes to [onTitle].
 */
class RedirectClient(
    private val url: String,
    private val redirectUrl: String,
    private val onRedirect: () -> Unit,
    private val onTitle: (String?) -> Unit,
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        onTitle(view.title)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val target = request.url.toString()
        if (redirectUrl.isNotEmpty() && redirectUrl != url && target.startsWith(redirectUrl)) {
            onRedirect()
            return true
        }
        return false
    }
}
