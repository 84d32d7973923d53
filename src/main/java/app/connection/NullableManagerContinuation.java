/*
 * Holds the suspended state of ConnectionManager.updateConnection: the resumed result, the
 * state-machine label and a ConnectedState saved across a suspension.
 */
package app.connection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import vpn.connection.ConnectedState;

public final class NullableManagerContinuation extends ContinuationImpl {
    public ConnectedState connectedState;
    public final ConnectionManager manager;
    public int label;
    public Object result;

    public NullableManagerContinuation(ConnectionManager connectionManager, Continuation continuation) {
        super(continuation);
        this.manager = connectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Marks the call as a resumption, then re-enters updateConnection with null as the first
        // argument and this continuation as the last.
        return ConnectionManager.updateConnection(this.manager, null, this);
    }
}
