/*
 * Applies one server's new values to its existing row in a single prepared UPDATE, run when given
 * a SQLiteConnection.
 */
package app.server.data

import androidx.sqlite.SQLiteConnection

/** Overwrites the columns of the server row whose id is [id]. */
class UpdateServerAction(
    val load: Double,
    val countryCode: String,
    val name: String,
    val type: String,
    val id: String,
    val ike2NodeSwitchAvailable: Boolean,
    val nearest: Boolean,
) : Function1<Any, Unit> {

    override fun invoke(input: Any) {
        // SQLite has no boolean type, so each flag is stored as 1 or 0.
        val ike2Flag = if (ike2NodeSwitchAvailable) 1L else 0L
        val nearestFlag = if (nearest) 1L else 0L
        val connection = input as SQLiteConnection
        val stmt = connection.prepare("UPDATE server SET country_code = ?, name = ?, type = ?, load = ?, is_ike2_node_switch_available = ?, nearest = ? WHERE id = ?")
        try {
            stmt.bindText(1, countryCode)
            stmt.bindText(2, name)
            stmt.bindText(3, type)
            stmt.bindDouble(4, load)
            stmt.bindLong(5, ike2Flag)
            stmt.bindLong(6, nearestFlag)
            // The id binds to placeholder 7 in the WHERE clause; the six placeholders before it
            // follow the SET column order.
            stmt.bindText(7, id)
            stmt.step()
        } finally {
            stmt.close()
        }
    }
}
