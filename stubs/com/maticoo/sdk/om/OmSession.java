/*
 * Stand-in for a class of the zMaticoo SDK (com.maticoo.sdk.om.OmSession, not served by any registry): the
 * SDK's Open Measurement session. Written from the calls in the library-internal switch classes.
 */
package com.maticoo.sdk.om;

public class OmSession {
    public static void a(OmSession p0) {
    }
}
