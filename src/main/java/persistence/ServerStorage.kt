package persistence

import com.vpnapp.persistent.VpnDatabase
import connectionconfig.ConnectionConfigRepository

/** Where the connection configs live: the Room [database] and the remote [api]. */
class ServerStorage(
    val database: VpnDatabase,
    val api: ConnectionConfigRepository,
)
