/*
 * Stand-in for an obfuscated class of the Yandex Mobile Ads SDK (yads.ou1, not served by any registry): the
 * SDK's ad web view. Written from the calls in the library-internal switch classes.
 */
package yads;

public class ou1 {
}
