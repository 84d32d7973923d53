/*
 * Stand-in for a class of the AppLovin SDK (com.applovin.impl.communicator.CommunicatorMessageImpl, not
 * served by any registry): a message of the SDK's communicator. Written from the calls in the
 * library-internal switch classes.
 */
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {
}
