package protocol.model

/** The single row (id 1) of the `vpn_protocol` table: the protocol the user picked, by name. */
data class ProtocolRecord(
    val id: Int,
    val selectedProtocol: String,
)
