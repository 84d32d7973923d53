/*
 * Lists int IDs of radius dimension resources, resolved through Resources.getDimensionPixelSize;
 * IDs follow name order, not size, so radius_sm's exceeds radius_lg's.
 */
package com.free.vpn.uikit;

public final class R$dimen {
    public static final int radius_2xl = 2131166510;
    public static final int radius_3xl = 2131166511;
    public static final int radius_default = 2131166512;
    public static final int radius_full = 2131166513;
    public static final int radius_lg = 2131166514;
    public static final int radius_non = 2131166515;
    public static final int radius_sm = 2131166516;
    public static final int radius_xl = 2131166517;
    public static final int radius_xs = 2131166518;
}
