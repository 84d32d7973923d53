/*
 * Stand-in for a class of the InMobi SDK (com.inmobi.unifiedId.InMobiUserDataModel, not served by any
 * registry): the user data that InMobi's unified id service takes. Written from the calls in the
 * library-internal switch classes.
 */
package com.inmobi.unifiedId;

public class InMobiUserDataModel {
}
