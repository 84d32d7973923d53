/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.tc_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.inmobi.media;

public class tc_2 {
    public static void a(tc_2 p0, java.util.Map p1) {
    }

    public static void b(tc_2 p0, java.util.Map p1) {
    }

    public static void a(tc_2 p0, com.inmobi.ads.InMobiAdRequestStatus p1) {
    }

    public static void b(tc_2 p0, com.inmobi.ads.InMobiAdRequestStatus p1) {
    }

    public static void a(tc_2 p0) {
    }

    public static void b(tc_2 p0) {
    }

    public static void c(tc_2 p0) {
    }

    public static void a(C0 p0, tc_2 p1, com.inmobi.ads.InMobiAdRequestStatus p2) {
    }

    public static void a(tc_2 p0, n1 p1) {
    }

    public static void a(tc_2 p0, Yb p1) {
    }

    public static void a(tc_2 p0, String p1) {
    }

    public static void a(tc_2 p0, byte[] p1) {
    }

    public static void a(tc_2 p0, com.inmobi.ads.AdMetaInfo p1) {
    }
}
