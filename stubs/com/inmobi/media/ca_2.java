/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.ca_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.inmobi.media;

public class ca_2 {
    public static void a(kotlin.jvm.functions.Function1 p0, ca_2 p1) {
    }

    public static void b(kotlin.jvm.functions.Function1 p0, ca_2 p1) {
    }

    public static void a(ca_2 p0, kotlin.jvm.functions.Function1 p1, com.android.billingclient.api.BillingResult p2, java.util.List p3) {
    }

    public static void b(ca_2 p0, kotlin.jvm.functions.Function1 p1, com.android.billingclient.api.BillingResult p2, java.util.List p3) {
    }
}
