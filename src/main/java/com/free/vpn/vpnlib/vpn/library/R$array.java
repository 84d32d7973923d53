/*
 * Holds int IDs of array resources for Android's Resources array lookups. The values rise in name
 * order but skip numbers, so never derive one ID from another.
 */
package com.free.vpn.vpnlib.vpn.library;

public final class R$array {
    public static final int auth_retry_type       = 0x7f030000;
    public static final int crm_entries           = 0x7f030004;
    public static final int crm_values            = 0x7f030005;
    public static final int tls_directions_entries = 0x7f030007;
    public static final int tls_directions_values = 0x7f030008;
    public static final int vpn_types             = 0x7f030009;
}
