package vpn.connection

/** Which actions the VPN service notification shows; [key] is the value sent to the service. */
enum class ActionVisibility(val key: Int) {
    NOT_VISIBLE(0),
    VISIBLE(1),
    VISIBLE_PREMIUM(2),
}
