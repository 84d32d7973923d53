/*
 * Drives the server list screen from one ServerListState. On creation it reports the opening,
 * copies stored server rows into allServers, and watches the state with a 500 ms debounce so
 * refreshFilteredServers rebuilds the visible and per-category lists from allServers, tab and
 * query. handleEvent2 turns UI events into state changes, IO-dispatcher repository calls and back
 * navigation carrying a change_server flag.
 */
package app.serverlist

import ads.AdServiceLocator
import androidx.lifecycle.viewModelScope
import app.bootstrap.CoroutineStateMachine
import app.flow.ConnectionStatusFlow
import navigation.BackWithArgumentCommand
import navigation.BaseViewModel
import com.free.vpn.uikit.R
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import localization.LocalizationManager
import result.DefaultResult
import result.ErrorState

/**
 * The starting state has an empty query, the Servers tab, no visible servers, the four special
 * categories with empty lists, a null selected server (firstOrNull of an empty list), an empty
 * allServers and a hidden dialog.
 */
class ServerListViewModel(
    val repository: LocalizationManager,
    val analytics: AdServiceLocator,
) : BaseViewModel<ServerListState, ServerListEvent>(
    DefaultResult(
        ServerListState(
            "",
            ServerTab.Servers,
            persistentListOf(),
            persistentListOf(
                ServerCategory(
                    R.drawable.ic_category_streaming,
                    R.string.hotspot_special_group_streaming,
                    ServerType.Streaming,
                    persistentListOf()
                ),
                ServerCategory(
                    R.drawable.ic_category_gaming,
                    R.string.hotspot_special_group_gaming,
                    ServerType.Gaming,
                    persistentListOf()
                ),
                ServerCategory(
                    R.drawable.ic_category_torrenting,
                    R.string.hotspot_special_group_torrenting,
                    ServerType.Torrenting,
                    persistentListOf()
                ),
                ServerCategory(
                    R.drawable.ic_category_double_vpn,
                    R.string.hotspot_special_group_double_vpn,
                    ServerType.DoubleVpn,
                    persistentListOf()
                ),
            ),
            persistentListOf<Server>().firstOrNull(),
            ServerCollection(persistentListOf()),
            false,
        )
    )
) {
    init {
        launchIO(Dispatchers.IO) { analytics.onServerListOpened() }
        // Each emission of stored rows replaces allServers, and flowOn moves only the upstream
        // collection to IO. On an upstream failure, catch writes an empty list and the collection
        // ends.
        ConnectionStatusFlow<List<Server>>(repository.servers.local.dao.observeItems(), 4)
            .flowOn(Dispatchers.IO)
            .onEach(::initServers)
            .catch { initServers(emptyList()) }
            .launchIn(viewModelScope)
        // Re-filter once the state has settled for a short while
        ConnectionStatusFlow<Any?>(state, 5)
            .debounce(500L)
            .onEach { refreshFilteredServers() }
            .launchIn(viewModelScope)
    }

    /**
     * Only allServers changes here. The visible servers and categories keep their old values until
     * refreshFilteredServers next runs.
     */
    private fun initServers(servers: List<Server>) {
        mutableState.update {
            ErrorState(
                (it.a() as ServerListState).copy(
                    allServers = ServerCollection(servers.toPersistentList())
                )
            )
        }
    }

    override fun handleEvent2(event: ServerListEvent) {
        // This snapshot is read once per event, and ConnectServer looks up the selected server in
        // it rather than in later state.
        val currentState = state.value.a() as ServerListState
        when (event) {
            is ServerClicked -> {
                val server = event.server
                // A public server is selected and the screen closes. Any other visibility flips
                // the dialog instead, so a second click on such a server while the dialog is open
                // hides it again.
                if (server.visibility == VisibilityType.Public) {
                    val serverId = server.id
                    // Once stored, the screen goes back with change_server set to true.
                    launchIO(Dispatchers.IO) {
                        repository.selectServer(serverId)
                        navigate(BackWithArgumentCommand("change_server" to true))
                    }
                } else {
                    update { state ->
                        ErrorState(
                            (state.a() as ServerListState).let {
                                it.copy(isDialogVisible = !it.isDialogVisible)
                            }
                        )
                    }
                }
            }
            // The value is flipped relative to the current one, so two DialogToggled events leave
            // it unchanged.
            DialogToggled -> {
                update { state ->
                    ErrorState(
                        (state.a() as ServerListState).let {
                            it.copy(isDialogVisible = !it.isDialogVisible)
                        }
                    )
                }
            }
            is ConnectServer -> {
                // Does nothing when the selected server is not in allServers.
                val server = currentState.allServers.servers.firstOrNull { it.id == currentState.selectedServer?.id } ?: return
                // This passes the allServers entry whose id matches selectedServer, not the
                // selectedServer object itself.
                launchIO(Dispatchers.IO) { repository.connect(server) }
            }
            BackPressed -> {
                // Leaving by back reports change_server as false, unlike the true that is sent
                // after a public server is picked.
                navigate(BackWithArgumentCommand("change_server" to false))
            }
            QueryCleared -> {
                update { state ->
                    ErrorState(
                        (state.a() as ServerListState).copy(query = "")
                    )
                }
                // This is called directly so the lists match the cleared query at once, without
                // waiting for the debounced watcher.
                refreshFilteredServers()
            }
            // The debounced refresh rebuilds the lists once the query has settled.
            is QueryChanged -> updateState { copy(query = event.query) }
            // CoroutineStateMachine 20 stores the flipped flag; the list follows the stored rows.
            is FavouriteToggled -> launchIO(Dispatchers.IO) { CoroutineStateMachine(this@ServerListViewModel, event.server, 20).invoke(null) }
            is TabSelected -> {
                updateState { copy(tab = event.tab) }
                // The refresh runs right away, so switching to Favorites shows only bookmarked
                // servers with no debounce delay.
                refreshFilteredServers()
            }
            // The dismiss event hides the dialog, also when it is hidden already.
            DialogDismissed -> {
                update { state ->
                    ErrorState(
                        (state.a() as ServerListState).let {
                            it.copy(isDialogVisible = false)
                        }
                    )
                }
            }
        }
    }

    /**
     * Rebuilds the visible list from the current snapshot in two passes, tab first and then query,
     * and derives every category from the result.
     */
    fun refreshFilteredServers() {
        val currentState = state.value.a() as ServerListState
        val query = currentState.query
        val tab = currentState.tab
        val allServers = currentState.allServers.servers
        val allCategories = currentState.categories

        // Favorites keeps only servers with bookmarked set, and every other tab keeps all of
        // allServers.
        val filteredByTab = if (tab == ServerTab.Favorites) {
            allServers.filter { it.bookmarked }
        } else {
            allServers
        }

        // This is a case-insensitive substring match on the name, and an empty query keeps every
        // server. With query "fra", Frankfurt stays and Paris is dropped.
        val filteredByQuery = filteredByTab.filter { server ->
            server.name.contains(query, ignoreCase = true)
        }

        val filteredServers = filteredByQuery.toPersistentList()

        // Each category keeps its icon, title and type and receives only the filtered servers of
        // that type. For example, a Gaming server that matches the query lands only in the Gaming
        // category.
        val newCategories = allCategories.map { category ->
            category.copy(
                servers = when (category.type) {
                    app.serverlist.ServerType.Streaming -> filteredServers.filter { it.type == app.serverlist.ServerType.Streaming }.toPersistentList()
                    app.serverlist.ServerType.Gaming -> filteredServers.filter { it.type == app.serverlist.ServerType.Gaming }.toPersistentList()
                    app.serverlist.ServerType.Torrenting -> filteredServers.filter { it.type == app.serverlist.ServerType.Torrenting }.toPersistentList()
                    app.serverlist.ServerType.DoubleVpn -> filteredServers.filter { it.type == app.serverlist.ServerType.DoubleVpn }.toPersistentList()
                }
            )
        }.toPersistentList()

        // Only servers and categories are written into the latest state, so a query or tab set in
        // between is kept, even though the lists came from the snapshot read at the top.
        mutableState.update { state ->
            ErrorState(
                (state.a() as ServerListState).copy(
                    servers = filteredServers,
                    categories = newCategories
                )
            )
        }
    }
}
