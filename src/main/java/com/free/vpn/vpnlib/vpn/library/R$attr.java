/*
 * Holds int IDs of custom view attributes, all in the 0x7f04 range. R$styleable repeats these same
 * IDs, in decimal, inside its int arrays, so an attribute's value here and its slot there must
 * always agree.
 */
package com.free.vpn.vpnlib.vpn.library;

public final class R$attr {
    /**
     * certificate, fileTitle and showClear are the three entries of R$styleable.FileSelectLayout.
     * For example, 0x7f0400cc is 2130968780 in decimal, which is that array's first value.
     */
    public static final int certificate          = 0x7f0400cc;
    public static final int fileTitle            = 0x7f04023c;
    /**
     * The psts attributes run without a gap from 0x7f04043a to 0x7f04044a. That is seventeen IDs,
     * matching the seventeen entries of R$styleable.PagerSlidingTabStrip in the same order.
     */
    public static final int pstsDividerColor     = 0x7f04043a;
    public static final int pstsDividerPadding   = 0x7f04043b;
    public static final int pstsDividerWidth     = 0x7f04043c;
    public static final int pstsIndicatorColor   = 0x7f04043d;
    public static final int pstsIndicatorHeight  = 0x7f04043e;
    public static final int pstsPaddingMiddle    = 0x7f04043f;
    public static final int pstsScrollOffset     = 0x7f040440;
    public static final int pstsShouldExpand     = 0x7f040441;
    public static final int pstsTabBackground    = 0x7f040442;
    public static final int pstsTabPaddingLeftRight = 0x7f040443;
    public static final int pstsTextAllCaps      = 0x7f040444;
    public static final int pstsTextAlpha        = 0x7f040445;
    public static final int pstsTextSelectedAlpha = 0x7f040446;
    public static final int pstsTextSelectedStyle = 0x7f040447;
    public static final int pstsTextStyle        = 0x7f040448;
    public static final int pstsUnderlineColor   = 0x7f040449;
    public static final int pstsUnderlineHeight  = 0x7f04044a;
    public static final int showClear            = 0x7f040492;
}
