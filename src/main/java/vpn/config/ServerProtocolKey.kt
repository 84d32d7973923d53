package vpn.config

/** The protocol names the node config servers take ([serverKey]). */
enum class ServerProtocolKey(val serverKey: String) {
    IKE_2("ike2"),
    TCP("tcp"),
    UDP("udp"),
    X_RAY("xray"),
    TCP_XOR("tcp_xor"),
    UDP_XOR("udp_xor"),
}
