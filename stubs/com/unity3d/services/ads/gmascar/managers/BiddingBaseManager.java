/*
 * Stand-in for a class of the ironSource LevelPlay SDK
 * (com.unity3d.services.ads.gmascar.managers.BiddingBaseManager, not served by any registry): only the
 * members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void c(BiddingBaseManager p0) {
    }
}
