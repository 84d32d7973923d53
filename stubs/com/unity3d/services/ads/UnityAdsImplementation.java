/*
 * Stand-in for a class of the ironSource LevelPlay SDK (com.unity3d.services.ads.UnityAdsImplementation, not
 * served by any registry): only the members that the code calls; they do nothing. Written from the calls in
 * the library-internal switch classes.
 */
package com.unity3d.services.ads;

public class UnityAdsImplementation {
    public static void b(com.unity3d.ads.IUnityAdsTokenListener p0) {
    }
}
