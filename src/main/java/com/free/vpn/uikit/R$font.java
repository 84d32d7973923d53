/*
 * Gives int IDs of font resources, resolved to a Typeface with ResourcesCompat.getFont, which
 * throws Resources.NotFoundException for an ID with no font.
 */
package com.free.vpn.uikit;

public final class R$font {
    public static final int montserrat_black = 2131296266;
    public static final int montserrat_bold = 2131296267;
    public static final int montserrat_extrabold = 2131296268;
    public static final int montserrat_medium = 2131296269;
    public static final int montserrat_regular = 2131296270;
    public static final int montserrat_semibold = 2131296271;
    public static final int sans_serif_regular = 2131296272;
}
