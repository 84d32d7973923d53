/*
 * Holds the suspended state of ServerDaoImpl.deleteServersNotIn between suspensions. Its public
 * fields carry that method's locals across a resume, and invokeSuspend re-enters the method with
 * this object.
 */
package app.server.data;

import java.util.Iterator;
import java.util.List;

public final class ListContinuation extends rl.ContinuationImpl {
    public ServerDaoImpl target;
    public List items;
    public Iterator iterator;
    public int index;
    public Object result;
    public int resumeState;
    public final ServerDaoImpl owner;

    public ListContinuation(ServerDaoImpl owner, rl.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit and leaves the lower state bits intact for the re-entered method
        // to read.
        resumeState |= Integer.MIN_VALUE;
        return ServerDaoImpl.deleteServersNotIn(owner, null, this);
    }
}
