/*
 * Renders the server selection screen from a ServerListState and turns each user action into an
 * event object passed to onEvent, keeping no screen state of its own.
 * ServersScreenSingletons.content is the entry point: it unwraps the state holder and hands the
 * current value to ServersContent, which lays out toolbar, search field, tabs and a lazy list,
 * then draws the premium dialog over them. Rows are drawn by ServerRow: the star sends
 * FavouriteToggled directly, while a row tap goes through the lifecycle-aware click lambda.
 */
package servers

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.compose.controls.ServerEndIconState
import app.compose.controls.ServerItem
import app.compose.controls.ServerItemColors
import app.compose.widgets.AlertDialogHost
import app.compose.widgets.MessageBoxButton
import app.compose.widgets.ResValue
import app.compose.withTestTag
import app.nav.SwitchLambda
import app.serverlist.BackPressed
import app.serverlist.DialogDismissed
import app.serverlist.FavouriteToggled
import app.serverlist.QueryChanged
import app.serverlist.QueryCleared
import app.serverlist.Server
import app.serverlist.ServerListState
import app.serverlist.ServerTab
import app.serverlist.TabSelected
import app.serverlist.VisibilityType
import app.ui.components.NavAction
import app.ui.components.NavigationBar
import app.ui.components.ToolbarTitle
import app.uikit.theme.AppTextStyles
import app.uikit.theme.Dimens
import com.free.vpn.uikit.R
import result.HomeStateHolder

/**
 * The servers screen's content, hosted by com.bumptech.glide.c.showServersScreen.
 */
object ServersScreenSingletons {
    /**
     * Reads state.value on each recomposition, so the screen redraws whenever the holder publishes
     * a new ServerListState.
     */
    val content: @Composable (HomeStateHolder<ServerListState>, (Any?) -> Unit) -> Unit = { state, onEvent ->
        ServersContent(state.value, onEvent)
    }
}

/**
 * Toolbar, search field, the Servers/Favorites tabs, the category groups and the server list; a
 * server that cannot be chosen opens the premium dialog.
 */
@Composable
fun ServersContent(state: ServerListState, onEvent: (Any?) -> Unit) {
    // System back sends the same BackPressed event as the toolbar's back button, so both paths are
    // handled in one place by whoever receives the events.
    BackHandler { onEvent(BackPressed) }
    // Read here because the click lambda below needs the owner; with owner and onEvent as remember
    // keys, that lambda is rebuilt only when one of them changes.
    val owner = LocalLifecycleOwner.current
    // SwitchLambda 20 passes a row click on only while the screen is resumed.
    val onServerClick = remember(owner, onEvent) { SwitchLambda(20, owner, onEvent) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .withTestTag("id_servers_view_root")
            .background(colorResource(R.color.gray_100))
            .windowInsetsPadding(WindowInsets.systemBars)
    ) {
        NavigationBar(
            title = ToolbarTitle("id_servers_view_toolbar_title", R.string.hotspot_select_server),
            leftButton = NavAction("id_servers_view_toolbar_back", R.drawable.ic_chevron_left, R.color.gray_300) {
                onEvent(BackPressed)
            }
        )
        // The field is controlled: it shows state.query and each keystroke only sends
        // QueryChanged, so the typed text appears once the new state comes back.
        OutlinedTextField(
            value = state.query,
            onValueChange = { onEvent(QueryChanged(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.spacingMedium)
                .withTestTag("id_servers_view_search"),
            placeholder = { Text(stringResource(R.string.hotspot_search_hint)) },
            leadingIcon = { Icon(painterResource(R.drawable.ic_search), contentDescription = null) },
            trailingIcon = {
                if (state.query.isNotEmpty()) {
                    // The clear button exists only while the query has text; tapping it sends
                    // QueryCleared.
                    IconButton(onClick = { onEvent(QueryCleared) }, modifier = Modifier.withTestTag("id_servers_view_search_clear")) {
                        Icon(painterResource(R.drawable.ic_clear), contentDescription = null)
                    }
                }
            },
            singleLine = true
        )
        // selectedTabIndex is the tab's ordinal, which matches the position of its Tab below
        // because the tabs are emitted in ServerTab.entries order.
        TabRow(selectedTabIndex = state.tab.ordinal, modifier = Modifier.padding(top = Dimens.spacingSmall)) {
            // The Servers tab is labelled with the countries string and every other entry with the
            // favourites string; each tab's test tag is its lowercased name, e.g.
            // id_servers_view_tab_servers.
            ServerTab.entries.forEach { tab ->
                Tab(
                    selected = state.tab == tab,
                    onClick = { onEvent(TabSelected(tab)) },
                    modifier = Modifier.withTestTag("id_servers_view_tab_${tab.name.lowercase()}"),
                    text = {
                        Text(
                            stringResource(if (tab == ServerTab.Servers) R.string.screen_tab_countries else R.string.screen_tab_favorites),
                            style = AppTextStyles.optionStyle
                        )
                    }
                )
            }
        }
        // weight(1f) gives the list all height left below the toolbar, search field and tabs, so
        // it scrolls inside the column instead of growing past the screen.
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f).withTestTag("id_servers_view_list")) {
            // Categories without servers are skipped, so no header appears alone. Each header is
            // keyed by its category type's name, so two categories of the same type would give
            // duplicate keys, which LazyColumn rejects.
            state.categories.filter { it.servers.isNotEmpty() }.forEach { category ->
                item(key = "category_${category.type.name}") {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(Dimens.spacingMedium),
                        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(painterResource(category.iconRes), contentDescription = null, modifier = Modifier.size(Dimens.iconSize))
                        Text(stringResource(category.titleRes), color = colorResource(R.color.gray_400), style = AppTextStyles.label)
                    }
                }
                // The category's servers follow its header; a star tap toggles that server's
                // favourite, a row tap goes through the lifecycle-checked onServerClick.
                items(category.servers) { server ->
                    ServerRow(server, { onEvent(FavouriteToggled(server)) }) { onServerClick(server) }
                }
            }
            // The label depends only on state.servers: with an empty flat list it shows the empty
            // text, even when category groups above still have servers.
            item {
                Text(
                    text = stringResource(if (state.servers.isEmpty()) R.string.hotspot_label_empty else R.string.hotspot_label_all_servers),
                    modifier = Modifier.fillMaxWidth().padding(Dimens.spacingMedium),
                    color = colorResource(R.color.gray_400),
                    style = AppTextStyles.label
                )
            }
            items(state.servers) { server ->
                ServerRow(server, { onEvent(FavouriteToggled(server)) }) { onServerClick(server) }
            }
        }
    }
    // Drawn after the column so it sits over the screen while state.isDialogVisible is true; the
    // OK button and dismissing it both send DialogDismissed, leaving it to the next state to hide
    // it.
    AlertDialogHost(
        isVisible = state.isDialogVisible,
        title = stringResource(R.string.hotspot_prem),
        description = stringResource(R.string.hotspot_unlock_all_servers),
        affirmativeButton = MessageBoxButton(
            testId = "id_servers_view_dialog_ok",
            text = ResValue(R.string.ok_button_text),
            action = { onEvent(DialogDismissed) }
        ),
        dismiss = { onEvent(DialogDismissed) }
    )
}

/**
 * One server: flag, name, a lock for servers that are not public, the favourite mark (blue while
 * marked; a tap flips it) and the load signal in its own colour.
 */
@Composable
private fun ServerRow(server: Server, onFavourite: () -> Unit, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().background(colorResource(R.color.white)), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) lets the item take the width left after the signal icon. The star is
        // primary_200 while the server is bookmarked and gray_200 otherwise; any visibility other
        // than Public adds the lock icon to the title.
        ServerItem(
            modifier = Modifier.weight(1f),
            label = ServerItemColors("id_server_item_flag", "id_server_item_title"),
            text = server.name,
            endIcon = ServerEndIconState(
                "id_server_item_favourite", R.drawable.ic_star,
                if (server.bookmarked) R.color.primary_200 else R.color.gray_200, onFavourite
            ),
            titleIcon = if (server.visibility == VisibilityType.Public) null else R.drawable.ic_lock,
            flagResName = server.flag,
            onClick = onClick
        )
        // The load signal is drawn from the drawable id in server.signalIcon.
        Image(
            painterResource(server.signalIcon), contentDescription = null,
            modifier = Modifier.padding(end = Dimens.spacingMedium).size(Dimens.iconSize).withTestTag("id_server_item_signal")
        )
    }
}
