/*
 * Stand-in for a class of the InMobi SDK (com.inmobi.ads.InMobiAdRequestStatus, not served by any registry):
 * the status of an InMobi ad request. Written from the calls in the library-internal switch classes.
 */
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
