/*
 * Stand-in for an obfuscated class of the MyTracker SDK (com.my.tracker.obfuscated.b3_2, not served by any
 * registry): an event of the SDK. Written from the calls in the library-internal switch classes.
 */
package com.my.tracker.obfuscated;

public class b3_2 {
}
