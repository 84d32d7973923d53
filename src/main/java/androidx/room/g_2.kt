/*
 * Adapts a no-argument delegate into a one-argument function: kind 0 runs it on the given SQLite
 * connection through RoomDatabase, and other kinds call it without the argument.
 */
package androidx.room

import androidx.sqlite.SQLiteConnection

class g_2(
    @JvmField val delegate: () -> Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> RoomDatabase.runOnConnection(delegate, p1 as SQLiteConnection)
            1 -> {
                p1 as Boolean
                delegate.invoke()
                Unit
            }
            else -> delegate.invoke()
        }
    }
}
