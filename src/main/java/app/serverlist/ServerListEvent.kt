package app.serverlist

/**
 * What the servers screen tells [ServerListViewModel].
 */
sealed class ServerListEvent

/**
 * A server row was clicked.
 */
data class ServerClicked(val server: Server) : ServerListEvent()

/**
 * Shows or hides the dialog of a server that cannot be chosen.
 */
data object DialogToggled : ServerListEvent()

/**
 * Connects to the server of the list that has no id.
 */
data object ConnectServer : ServerListEvent()

/**
 * Back: leaves the screen without changing the server.
 */
data object BackPressed : ServerListEvent()

/**
 * Clears the search query.
 */
data object QueryCleared : ServerListEvent()

/**
 * The dialog was dismissed.
 */
data object DialogDismissed : ServerListEvent()

/**
 * The search text was edited; the list follows once the text has settled.
 */
data class QueryChanged(val query: String) : ServerListEvent()

/**
 * A tab was chosen.
 */
data class TabSelected(val tab: ServerTab) : ServerListEvent()

/**
 * The favourite mark of a server row was tapped: the server's favourite flag flips.
 */
data class FavouriteToggled(val server: Server) : ServerListEvent()
