/*
 * Stand-in for a class of the MyTracker SDK (com.my.tracker.ads.AdEvent, not served by any registry): an ad
 * event that MyTracker records. Written from the calls in the library-internal switch classes.
 */
package com.my.tracker.ads;

public class AdEvent {
}
