/*
 * Stand-in for an obfuscated class of the AppLovin SDK (com.applovin.impl.t4_2, not served by any registry):
 * a task manager of the SDK. a task callback of the SDK. Written from the calls in the library-internal
 * switch classes.
 */
package com.applovin.impl;

public class t4_2 {
    public static class a_2 {
    }
}
