package vpn.status

import cache.BoundedCache

/** Insert adapter of [owner]'s table: kind 1 is `selected_server`. */
class StatusObserver(@JvmField val owner: Any?, kind: Int) : BoundedCache(if (kind == 1) 11 else kind)
