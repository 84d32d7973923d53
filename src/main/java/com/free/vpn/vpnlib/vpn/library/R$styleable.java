/*
 * Gives the attribute ID arrays that Context.obtainStyledAttributes takes, plus the index
 * constants that read the TypedArray it returns. Each index is a position in its array. For
 * example, FileSelectLayout_fileTitle = 1 selects FileSelectLayout[1], which is 2130969148, the
 * decimal form of R$attr.fileTitle 0x7f04023c.
 */
package com.free.vpn.vpnlib.vpn.library;

public final class R$styleable {
    public static final int FileSelectLayout_certificate     = 0;
    public static final int FileSelectLayout_fileTitle       = 1;
    public static final int FileSelectLayout_showClear       = 2;
    /**
     * Indexes restart at 0 for each array, so these address PagerSlidingTabStrip only and must
     * never be used with FileSelectLayout.
     */
    public static final int PagerSlidingTabStrip_pstsDividerColor   = 0;
    public static final int PagerSlidingTabStrip_pstsDividerPadding = 1;
    public static final int PagerSlidingTabStrip_pstsDividerWidth   = 2;
    public static final int PagerSlidingTabStrip_pstsIndicatorColor = 3;
    public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 4;
    public static final int PagerSlidingTabStrip_pstsPaddingMiddle  = 5;
    public static final int PagerSlidingTabStrip_pstsScrollOffset   = 6;
    public static final int PagerSlidingTabStrip_pstsShouldExpand   = 7;
    public static final int PagerSlidingTabStrip_pstsTabBackground  = 8;
    public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 9;
    public static final int PagerSlidingTabStrip_pstsTextAllCaps    = 10;
    public static final int PagerSlidingTabStrip_pstsTextAlpha      = 11;
    public static final int PagerSlidingTabStrip_pstsTextSelectedAlpha = 12;
    public static final int PagerSlidingTabStrip_pstsTextSelectedStyle = 13;
    public static final int PagerSlidingTabStrip_pstsTextStyle      = 14;
    public static final int PagerSlidingTabStrip_pstsUnderlineColor = 15;
    public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 16;
    /**
     * These are the decimal forms of R$attr.certificate, fileTitle and showClear, in that order.
     * Reordering this array without renumbering indexes 0 to 2 would read the wrong attribute.
     */
    public static final int[] FileSelectLayout     = { 2130968780, 2130969148, 2130969746 };
    /**
     * Holds seventeen consecutive IDs, from 2130969658 (0x7f04043a, pstsDividerColor) to
     * 2130969674 (0x7f04044a, pstsUnderlineHeight). PagerSlidingTabStrip_pstsUnderlineHeight = 16
     * therefore reads the last slot.
     */
    public static final int[] PagerSlidingTabStrip = {
        2130969658, 2130969659, 2130969660, 2130969661, 2130969662,
        2130969663, 2130969664, 2130969665, 2130969666, 2130969667,
        2130969668, 2130969669, 2130969670, 2130969671, 2130969672,
        2130969673, 2130969674
    };
}
