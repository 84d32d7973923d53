/*
 * Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.za_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package com.inmobi.media;

public class za_2 {
    public static void a(android.webkit.JsResult p0, android.content.DialogInterface p1, int p2) {
    }

    public static void b(android.webkit.JsResult p0, android.content.DialogInterface p1, int p2) {
    }

    public static void c(android.webkit.JsResult p0, android.content.DialogInterface p1, int p2) {
    }

    public static void a(android.webkit.GeolocationPermissions.Callback p0, String p1, android.content.DialogInterface p2, int p3) {
    }

    public static void b(android.webkit.GeolocationPermissions.Callback p0, String p1, android.content.DialogInterface p2, int p3) {
    }
}
