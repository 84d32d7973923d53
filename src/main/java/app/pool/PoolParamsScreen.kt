/*
 * Draws the pool parameters form inside Logger.Screen, which supplies the view model's current
 * state and its event handler and carries out the navigation commands the view model emits. Every
 * edit and tap becomes an event sent through onEvent. Apart from the scroll position, the
 * composable keeps no state of its own, so each field shows exactly what the state holds and
 * redraws when it changes. Both back paths send GoBack, which leaves navigation to the view
 * model's command flow.
 */
package app.pool

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.navigation.NavHostController
import app.compose.withTestTag
import app.screen.Logger
import app.ui.components.NavAction
import app.ui.components.NavigationBar
import app.ui.components.ToolbarTitle
import app.uikit.theme.Dimens
import com.free.vpn.uikit.R
import org.koin.androidx.compose.koinViewModel

/**
 * The pool parameters screen (pool_params_screen_route): the pool config link, checked (a blank
 * one is an error) or imported, and the two cache times.
 */
@Composable
fun PoolParamsScreen(navController: NavHostController, viewModel: PoolParamsViewModel = koinViewModel()) {
    // Logger keys its LaunchedEffect on this view model, so navigation commands are collected only
    // while this screen is in composition.
    Logger.Screen(navController, viewModel) { holder, onEvent ->
        val state = holder.value
        // Intercepting system back routes it through the view model instead of letting the NavHost
        // pop the entry directly.
        BackHandler { onEvent(GoBack) }
        // The background comes before the insets padding, so gray fills behind the system bars
        // while the content stays clear of them.
        Column(
            Modifier.fillMaxSize().background(colorResource(R.color.gray_100)).windowInsetsPadding(WindowInsets.systemBars)
        ) {
            // The toolbar arrow sends the same GoBack as the system back, so both behave alike.
            NavigationBar(
                title = ToolbarTitle("id_pool_params_toolbar_title", R.string.menu_item_pool_params),
                leftButton = NavAction("id_pool_params_toolbar_back", R.drawable.ic_chevron_left, R.color.gray_300) { onEvent(GoBack) }
            )
            // Only this inner column scrolls, so the toolbar stays pinned above the form.
            Column(
                Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(Dimens.spacingMedium),
                verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)
            ) {
                Text("${state.versionName} ${state.appVariation}")
                // Each keystroke sends the full new text, and the field only changes once
                // state.poolConfig does; an error shows only for a non-null, non-empty
                // poolConfigError, and null or "" removes both the red outline and the supporting
                // text.
                OutlinedTextField(
                    value = state.poolConfig,
                    onValueChange = { onEvent(PoolParamsField1(it)) },
                    modifier = Modifier.fillMaxWidth().withTestTag("id_pool_params_url"),
                    label = { Text("Pool config URL") },
                    isError = !state.poolConfigError.isNullOrEmpty(),
                    supportingText = state.poolConfigError?.takeIf { it.isNotEmpty() }?.let { { Text(it, Modifier.withTestTag("id_pool_params_error")) } },
                    singleLine = true
                )
                // The text is sent as typed, without parsing, and this field has no error display
                // of its own.
                OutlinedTextField(
                    value = state.readUrlCacheSec,
                    onValueChange = { onEvent(ReadUrlCacheSecChanged(it)) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("read_url_cache, s") },
                    singleLine = true
                )
                OutlinedTextField(
                    value = state.readNodesCacheSec,
                    onValueChange = { onEvent(ReadNodesCacheSecChanged(it)) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("read_nodes_cache, s") },
                    singleLine = true
                )
                // The screen can show a result only through the state it reads, such as
                // poolConfigError and poolConfigInfo.
                Button(onClick = { onEvent(LoadPoolConfig) }, Modifier.fillMaxWidth().withTestTag("id_pool_params_check")) { Text("Check") }
                // This event carries no text, so the view model has to act on the poolConfig it
                // already holds.
                Button(onClick = { onEvent(OnPoolConfigUrlInputChanged) }, Modifier.fillMaxWidth().withTestTag("id_pool_params_import")) { Text("Import") }
                // Always composed, so an empty poolConfigInfo leaves a blank line below the
                // buttons.
                Text(state.poolConfigInfo, Modifier.withTestTag("id_pool_params_info"))
            }
        }
    }
}
