/*
 * Builds, at class load, the table a Java enum switch reads to turn a ConnectionStatus ordinal
 * into case numbers 1 to 5.
 */
package app.home.compose;

import app.connection.ConnectionStatus;

/**
 * Maps {@link ConnectionStatus} ordinals to switch case indexes.
 */
public abstract class ConnectionStateMapping {

    /**
     * Indexed by ordinal; an ordinal not listed stays 0, which matches no case.
     */
    public static final int[] $SwitchMap$app$connection$ConnectionStatus;

    static {
        int[] mapping = new int[ConnectionStatus.values().length];
        // Each entry sits in its own try, so a constant missing from ConnectionStatus at run time
        // raises NoSuchFieldError and skips only that entry.
        try {
            mapping[ConnectionStatus.DisconnectedChangeServer.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            mapping[ConnectionStatus.Disconnected.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            mapping[ConnectionStatus.Connecting.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            mapping[ConnectionStatus.Connected.ordinal()] = 4;
        } catch (NoSuchFieldError e1) {}
        try {
            mapping[ConnectionStatus.Disconnecting.ordinal()] = 5;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$app$connection$ConnectionStatus = mapping;
    }
}
