/*
 * Holds int IDs of color resources. Most are constant expressions that javac copies into the
 * classes that read them, but green and red are set in the static initializer instead.
 */
package com.free.vpn.vpnlib.vpn.library;

public final class R$color {
    public static final int accent               = 0x7f060019;
    public static final int background_tab_pressed = 0x7f06003e;
    public static final int dataIn               = 0x7f06005d;
    public static final int dataOut              = 0x7f06005e;
    public static final int gelb                 = 0x7f0600a1;
    /**
     * This is a blank final assigned in the static block, so it is not a compile-time constant.
     * Callers read it once the class initializes, and it cannot serve as a switch case label.
     */
    public static final int green;
    public static final int primary              = 0x7f060463;
    public static final int primary_dark         = 0x7f060467;
    public static final int red;
    public static final int rot                  = 0x7f060476;
    public static final int switchbar            = 0x7f060481;

    static {
        green = 0x7f0600aa;
        red = 0x7f060470;
    }
}
