/*
 * Runs one of two unrelated actions, chosen by the constructor. With a String id, it sets that
 * server row's favourite column through a SQLite connection. With a StringBuilder, it URL-encodes
 * one byte per call into that builder.
 */
package app.server.data

import androidx.sqlite.SQLiteConnection
import app.http.UrlCodec

class FavouriteOrUrlEncodeAction : Function1<Any, Unit> {
    val mode: Int
    val value: Any
    val flag: Boolean

    /** favourite-update case */
    constructor(flag: Boolean, value: String) {
        this.mode = 0
        this.flag = flag
        this.value = value
    }

    /** URL-encode case */
    constructor(value: StringBuilder, flag: Boolean) {
        this.mode = 1
        this.value = value
        this.flag = flag
    }

    override fun invoke(input: Any) {
        // Mode 0 expects a SQLiteConnection as input and mode 1 expects a Byte; an input of the
        // other type fails its cast.
        if (mode == 0) {
            val _flag = if (flag) 1L else 0L
            val id = value as String
            val connection = input as SQLiteConnection
            val sql = "UPDATE server SET favourite = ? WHERE id = ?"
            val stmt = connection.prepare(sql)
            try {
                stmt.bindLong(1, _flag)
                stmt.bindText(2, id)
                stmt.step()
            } finally {
                stmt.close()
            }
            return
        }

        val result = value as StringBuilder
        val byte = input as Byte
        if (UrlCodec.safeBytes.contains(byte) || UrlCodec.specialBytes.contains(byte)) {
            result.append(byte.toInt().toChar())
        } else if (flag && byte == 32.toByte()) {
            result.append('+')
        } else {
            result.append(UrlCodec.encode(byte))
        }
    }
}
