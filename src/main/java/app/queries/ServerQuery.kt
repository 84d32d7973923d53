package app.queries

import androidx.sqlite.SQLiteConnection
import app.composables.DispatchingBlock

/**
 * The readers of the `server` table: kind 12 reads every row, kind 13 the nearest public server
 * (app.composables.DispatchingBlock kinds 13 and 12).
 */
class ServerQuery<R>(private val kind: Int) : (SQLiteConnection) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection): R =
        DispatchingBlock(if (kind == 12) 13 else 12).invoke(connection) as R
}
