/*
 * Holds the suspended state of ConnectionManager.refresh between resumptions: the resumed value,
 * the state-machine label and a saved connect flag.
 */
package app.connection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectFlagContinuation extends ContinuationImpl {
    public boolean connectFlag;
    public final ConnectionManager manager;
    public int label;
    public Object result;

    public ConnectFlagContinuation(ConnectionManager connectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = connectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption. Then refresh is re-entered
        // with false and this continuation.
        this.label |= Integer.MIN_VALUE;
        return ConnectionManager.refresh(this.manager, false, this);
    }
}
