package app.selection

import androidx.sqlite.SQLiteConnection
import app.compose.DispatchFunction

/** The reader of the `selected_server` row (app.compose.DispatchFunction kind [kind], 14) for [dao]. */
class SelectedServerQuery<R>(private val dao: Any?, private val kind: Int) : (SQLiteConnection) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection): R =
        DispatchFunction(receiver = dao, tag = kind).invoke(connection) as R
}
