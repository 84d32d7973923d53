/*
 * Stand-in for an obfuscated class of the Yandex Mobile Ads SDK (yads.pu1, not served by any registry): a
 * web view of the SDK. Written from the calls in the library-internal switch classes.
 */
package yads;

public class pu1 {
}
