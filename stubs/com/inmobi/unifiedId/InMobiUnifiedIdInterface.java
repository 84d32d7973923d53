/*
 * Stand-in for a class of the InMobi SDK (com.inmobi.unifiedId.InMobiUnifiedIdInterface, not served by any
 * registry): hears the InMobi unified ids. Written from the calls in the library-internal switch classes.
 */
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
