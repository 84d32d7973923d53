package androidx.room.support

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.server.model.Server

/**
 * A text [value] with a [kind]: kind 3 reads the `server` row whose id is [value] (or null) from
 * the connection it is given; kinds 5 and 6 are plain values (state updates carrying the text) and
 * give [value] back.
 */
class f_2(@JvmField val value: String?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        3 -> readServer(p1 as SQLiteConnection, value as String)
        else -> value
    }

    private fun readServer(connection: SQLiteConnection, id: String): Server? {
        val statement = connection.prepare("SELECT * FROM server WHERE id = ?")
        try {
            statement.bindText(1, id)
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val countryCodeIndex = getColumnIndexOrThrow(statement, "country_code")
            val nameIndex = getColumnIndexOrThrow(statement, "name")
            val typeIndex = getColumnIndexOrThrow(statement, "type")
            val loadIndex = getColumnIndexOrThrow(statement, "load")
            val ike2Index = getColumnIndexOrThrow(statement, "is_ike2_node_switch_available")
            val nearestIndex = getColumnIndexOrThrow(statement, "nearest")
            val favouriteIndex = getColumnIndexOrThrow(statement, "favourite")
            if (!statement.step()) return null
            return Server(
                statement.getText(idIndex), statement.getText(countryCodeIndex),
                statement.getText(nameIndex), statement.getText(typeIndex),
                statement.getDouble(loadIndex), statement.getLong(ike2Index) != 0L,
                statement.getLong(nearestIndex) != 0L, statement.getLong(favouriteIndex) != 0L,
            )
        } finally {
            statement.close()
        }
    }
}
