/*
 * Holds IDs of raw resources, read through Resources.openRawResource.
 */
package com.free.vpn.uikit;

public final class R$raw {
    public static final int anim_home_planet = 2131886080;
    public static final int anim_splash_planet = 2131886081;
}
