/*
 * Stand-in for a class of the ironSource LevelPlay SDK (com.unity3d.mediation.LevelPlayAdInfo, not served by
 * any registry): what LevelPlay reports about an ad. Written from the calls in the library-internal switch
 * classes.
 */
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
