/*
 * Holds plural resource IDs for Resources.getQuantityString, which picks a form by count and
 * locale rules. For example, days_left with 1 and with 5 can give different wording.
 */
package com.free.vpn.vpnlib.vpn.library;

public final class R$plurals {
    public static final int days_left            = 0x7f110000;
    public static final int hours_left           = 0x7f110001;
    public static final int minutes_left         = 0x7f110002;
    public static final int months_left          = 0x7f110003;
}
