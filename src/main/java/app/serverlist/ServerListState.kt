package app.serverlist

import kotlinx.collections.immutable.PersistentList

/**
 * The servers screen: the search [query], the open [tab], the visible [servers] and [categories]
 * (filtered from [allServers] by tab and query), the [selectedServer] and whether the dialog for a
 * server that cannot be chosen is shown.
 */
data class ServerListState(
    val query: String,
    val tab: ServerTab,
    val servers: PersistentList<Server>,
    val categories: PersistentList<ServerCategory>,
    val selectedServer: Server?,
    val allServers: ServerCollection,
    val isDialogVisible: Boolean,
)

/**
 * The tabs of the servers screen.
 */
enum class ServerTab {
    Servers,
    Favorites,
}

/**
 * The special server groups shown as categories.
 */
enum class ServerType {
    Streaming,
    Gaming,
    Torrenting,
    DoubleVpn,
}

/**
 * Who may choose a server: anyone ([Public]) or premium users only.
 */
enum class VisibilityType {
    Public,
    Premium,
}

/**
 * One category row: its icon and title resources, its [type] and the servers of that type.
 */
data class ServerCategory(
    val iconRes: Int,
    val titleRes: Int,
    val type: ServerType,
    val servers: PersistentList<Server>,
)

/**
 * One server of the list. [id] is the server's address; [signalIcon] is a drawable id that
 * follows the load; [flag] is the name of the flag drawable ("flag_de"); [type] is null for
 * servers outside the special groups.
 */
data class Server(
    val id: String?,
    val name: String,
    val signalIcon: Int,
    val flag: String,
    val bookmarked: Boolean,
    val visibility: VisibilityType,
    val type: ServerType?,
)

/**
 * Every server known to the screen, before filtering.
 */
data class ServerCollection(
    val servers: PersistentList<Server>,
)
