/*
 * Stand-in for a class of the ironSource LevelPlay SDK (com.unity3d.mediation.LevelPlayAdError, not served
 * by any registry): why a LevelPlay ad failed. Written from the calls in the library-internal switch
 * classes.
 */
package com.unity3d.mediation;

public class LevelPlayAdError {
}
