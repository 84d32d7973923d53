/*
 * Stand-in for a class of the InMobi SDK (com.inmobi.unifiedId.InMobiUnifiedIdService, not served by any
 * registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    public static void a(InMobiUserDataModel p0) {
    }

    public static void b(InMobiUnifiedIdInterface p0) {
    }
}
