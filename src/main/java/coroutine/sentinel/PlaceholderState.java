/*
 * An empty SingletonWrapper subtype that adds no members of its own.
 */
package coroutine.sentinel;

import markers.SingletonWrapper;

public final class PlaceholderState extends SingletonWrapper {
}
