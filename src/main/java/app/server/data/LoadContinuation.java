/*
 * Carries the suspended locals of ServerDaoImpl.upsertServer, the owner and the source entity,
 * between suspensions. On resume, invokeSuspend records the result and calls upsertServer again
 * with this object.
 */
package app.server.data;

import app.server.model.ServerEntity;

public final class LoadContinuation extends rl.ContinuationImpl {
    public ServerDaoImpl owner;
    public ServerEntity source;
    public Object result;
    public int resumeState;
    public final ServerDaoImpl owner2;

    public LoadContinuation(ServerDaoImpl owner, rl.ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeState |= Integer.MIN_VALUE;
        return ServerDaoImpl.upsertServer(owner2, null, this);
    }
}
