/*
 * Stand-in for an obfuscated class of the Yandex Mobile Ads SDK (yads.jr0, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package yads;

public class jr0 {
    public static void a(long p0, kotlin.jvm.functions.Function0 p1, kotlin.jvm.functions.Function0 p2) {
    }
}
