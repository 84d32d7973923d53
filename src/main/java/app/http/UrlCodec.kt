package app.http

/** The byte classes and the percent escape of URL parameter encoding. */
object UrlCodec {
    /** Letters and digits, which stay as they are. */
    val safeBytes: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }.toSet()

    /** The unreserved symbols, which also stay as they are. */
    val specialBytes: Set<Byte> = listOf('-', '.', '_', '~').map { it.code.toByte() }.toSet()

    /** "%XX" with upper-case hex digits, e.g. 0x2F gives "%2F". */
    fun encode(byte: Byte): String {
        val code = byte.toInt() and 0xff
        return "%" + "0123456789ABCDEF"[code shr 4] + "0123456789ABCDEF"[code and 0x0f]
    }
}
