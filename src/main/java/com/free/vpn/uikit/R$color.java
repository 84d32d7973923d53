/*
 * Holds compile-time int IDs for the module's color resources; each is a handle passed to
 * Context.getColor or ContextCompat.getColor, not an ARGB value, so handing one straight to a
 * setter that expects a color paints the ID's own bits.
 */
package com.free.vpn.uikit;

public final class R$color {
    /**
     * 2131099711 is 0x7F06003F: top byte 0x7F marks the app's own package, byte 0x06 is shared by
     * every color field here, and the low 16 bits give entry 63.
     */
    public static final int black = 2131099711;
    public static final int gray_100 = 2131099810;
    public static final int gray_200 = 2131099811;
    public static final int gray_300 = 2131099812;
    public static final int gray_400 = 2131099813;
    public static final int gray_500 = 2131099814;
    public static final int gray_600 = 2131099815;
    public static final int gray_700 = 2131099816;
    public static final int gray_800 = 2131099817;
    public static final int green_100 = 2131099819;
    public static final int green_200 = 2131099820;
    public static final int green_300 = 2131099821;
    public static final int primary_100 = 2131100772;
    public static final int primary_200 = 2131100773;
    public static final int primary_300 = 2131100774;
    public static final int red_100 = 2131100785;
    public static final int red_200 = 2131100786;
    public static final int red_300 = 2131100787;
    public static final int white = 2131100821;
    public static final int yellow_100 = 2131100822;
    public static final int yellow_200 = 2131100823;
    public static final int yellow_300 = 2131100824;
}
