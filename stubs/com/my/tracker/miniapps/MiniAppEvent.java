/*
 * Stand-in for a class of the MyTracker SDK (com.my.tracker.miniapps.MiniAppEvent, not served by any
 * registry): an event of a mini app. Written from the calls in the library-internal switch classes.
 */
package com.my.tracker.miniapps;

public class MiniAppEvent {
}
