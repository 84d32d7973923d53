package app.serverlist

/**
 * What the servers screen tells [ServerListViewModel].
 */
sealed class AdRepository

/**
 * A server row was clicked.
 */
data class ViewModelHolder(val server: Server) : AdRepository()

/**
 * Shows or hides the dialog of a server that cannot be chosen.
 */
data object ComposableContent : AdRepository()

/**
 * Connects to the server of the list that has no id.
 */
data object ConnectServer : AdRepository()

/**
 * Back: leaves the screen without changing the server.
 */
data object VersionComposable : AdRepository()

/**
 * Clears the search query.
 */
data object SettingsViewModel : AdRepository()

/**
 * The dialog was dismissed.
 */
data object DialogDismissed : AdRepository()

/**
 * The search text was edited; the list follows once the text has settled.
 */
data class QueryChanged(val query: String) : AdRepository()

/**
 * A tab was chosen.
 */
data class TabSelected(val tab: ServerTab) : AdRepository()

/**
 * The favourite mark of a server row was tapped: the server's favourite flag flips.
 */
data class FavouriteToggled(val server: Server) : AdRepository()
