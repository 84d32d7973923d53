package androidx.room

import androidx.sqlite.SQLiteConnection
import java.util.concurrent.Callable

/** The transaction body of RoomDatabase.runInTransaction(Runnable). */
fun RoomDatabase.Companion.runTransactionBody(body: Runnable) {
    body.run()
}

/** The transaction body of RoomDatabase.runInTransaction(Callable): its result. */
fun RoomDatabase.Companion.callTransactionBody(body: Callable<*>): Any? = body.call()

/** A transaction body run on [connection]; the connection is only passed through. */
@Suppress("UNUSED_PARAMETER")
fun RoomDatabase.Companion.runOnConnection(body: () -> Any?, connection: SQLiteConnection): Any? = body()
