package belnolin;

import records.RecordSource;

/**
 * Holds one RecordSource, fixed at construction because the field is final.
 */
public final class ProtocolHolder {
    public final RecordSource source;

    public ProtocolHolder(RecordSource source) {
        this.source = source;
    }
}
