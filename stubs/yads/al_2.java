/*
 * Stand-in for an obfuscated class of the Yandex Mobile Ads SDK (yads.al_2, not served by any registry):
 * only the members that the code calls; they do nothing. Written from the calls in the library-internal
 * switch classes.
 */
package yads;

public class al_2 {
    public void b(String p0, long p1, long p2) {
    }
}
