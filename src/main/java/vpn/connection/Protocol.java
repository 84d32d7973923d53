package vpn.connection;

/**
 * The VPN protocols a connection can use. value is the key that is stored (vpn_protocol,
 * table_connection_status) and shown in the settings list; it equals the constant's name, so
 * ConnectionStatusDao.parseProtocol and the name lookups in ProtocolRegistry read it back.
 */
public enum Protocol {
    IKEV2("IKEV2"),
    OPEN_VPN_TCP("OPEN_VPN_TCP"),
    OPEN_VPN_UDP("OPEN_VPN_UDP"),
    PLANET_X_TCP("PLANET_X_TCP"),
    PLANET_X_UDP("PLANET_X_UDP"),
    X_RAY("X_RAY");

    public final String value;

    Protocol(String value) {
        this.value = value;
    }
}
