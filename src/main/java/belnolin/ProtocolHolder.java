package belnolin;

import protocol.ProtocolDataSource;

/**
 * Holds the protocol record source (vpn_protocol), fixed at construction because the field is final.
 */
public final class ProtocolHolder {
    public final ProtocolDataSource source;

    public ProtocolHolder(ProtocolDataSource source) {
        this.source = source;
    }
}
