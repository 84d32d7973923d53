/*
 * Stand-in for a class of the ironSource LevelPlay SDK (com.unity3d.ads.IUnityAdsTokenListener, not served
 * by any registry): receives a Unity Ads bidding token. Written from the calls in the library-internal
 * switch classes.
 */
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
}
