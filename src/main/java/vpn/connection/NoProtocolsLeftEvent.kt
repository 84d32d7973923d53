package vpn.connection

/** Every protocol of the queue failed to connect; carried by VpnInteractor.connectionEvents. */
class NoProtocolsLeftEvent : Exception("No protocols left") {
    override fun toString(): String = "NoProtocolsLeft"
}
