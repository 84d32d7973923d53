/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.D5, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package com.inmobi.media;

public class D5 {
    public static void a(D5 p0, boolean p1, String p2) {
    }

    public static void b(D5 p0, boolean p1, String p2) {
    }

    public static void a(D5 p0) {
    }

    public static void b(D5 p0) {
    }

    public static void c(D5 p0) {
    }

    public static void a(D5 p0, String p1, String p2) {
    }

    public static void b(D5 p0, String p1, String p2) {
    }

    public static void c(D5 p0, String p1, String p2) {
    }

    public static void d(D5 p0, String p1, String p2) {
    }

    public static void e(D5 p0, String p1, String p2) {
    }

    public static void a(D5 p0, String p1) {
    }

    public static void b(D5 p0, String p1) {
    }

    public static void c(D5 p0, String p1) {
    }
}
