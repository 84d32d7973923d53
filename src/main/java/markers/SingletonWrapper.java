/*
 * Base of the single-instance marker objects in coroutine.sentinel (LastMarker, PlaceholderState):
 * each is compared by its type, not by any state.
 */
package markers;

public abstract class SingletonWrapper {
}
