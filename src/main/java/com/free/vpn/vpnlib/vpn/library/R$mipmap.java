/*
 * Holds IDs of two notification icon mipmaps. Both are set in a static block, so callers read them
 * at run time rather than as inlined constants.
 */
package com.free.vpn.vpnlib.vpn.library;

public final class R$mipmap {
    public static final int ic_shield_connected_notification;
    public static final int ic_shield_disconnected_notification;

    static {
        ic_shield_connected_notification = 0x7f100004;
        ic_shield_disconnected_notification = 0x7f100005;
    }
}
