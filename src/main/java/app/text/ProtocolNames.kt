package app.text

/**
 * The name a VPN protocol (vpn.connection.Protocol's value) is shown under, e.g. "OPEN_VPN_UDP"
 * gives "OpenVPN UDP"; an unknown name is shown as it is, and null as an empty string.
 */
fun String?.toDisplayName(): String = when (this?.uppercase()) {
    null -> ""
    "IKEV2" -> "IKEv2"
    "OPEN_VPN_TCP" -> "OpenVPN TCP"
    "OPEN_VPN_UDP" -> "OpenVPN UDP"
    "PLANET_X_TCP" -> "Planet X TCP"
    "PLANET_X_UDP" -> "Planet X UDP"
    "X_RAY" -> "Xray"
    else -> this
}
