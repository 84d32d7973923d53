package app.converters

import vpn.connection.Protocol
import vpn.status.ConnectionStatusDao

/** Reads the `protocol` text column of `table_connection_status` back into a [Protocol]. */
object ProtocolParser {
    @JvmStatic
    fun parse(name: String): Protocol = ConnectionStatusDao.parseProtocol(name)
}
