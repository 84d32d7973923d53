/*
 * Stand-in for an obfuscated class of the Yandex Mobile Ads SDK (yads.aj3, not served by any registry): only
 * the members that the code calls; they do nothing. Written from the calls in the library-internal switch
 * classes.
 */
package yads;

public class aj3 {
    public void b(String p0, long p1, long p2) {
    }

    public void a(Object p0, long p1) {
    }
}
