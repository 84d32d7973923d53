package vpn.status

import cache.BoundedCache

/** Insert adapter of [owner]'s table: kind 0 is `table_connection_status`. */
class ConnectionStatusInsertAdapter(@JvmField val owner: Any?, kind: Int) : BoundedCache(if (kind == 0) 12 else kind)
