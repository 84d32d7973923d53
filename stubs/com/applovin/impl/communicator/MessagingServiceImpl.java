/*
 * Stand-in for a class of the AppLovin SDK (com.applovin.impl.communicator.MessagingServiceImpl, not served
 * by any registry): only the members that the code calls; they do nothing. Written from the calls in the
 * library-internal switch classes.
 */
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void d(CommunicatorMessageImpl p0) {
    }
}
