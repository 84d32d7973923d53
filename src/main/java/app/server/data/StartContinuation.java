/*
 * Saves the state of SelectedServerDao.collectSelectedServer across suspensions. invokeSuspend
 * stores the resumed value, sets the top bit of resumeState, and calls that method again with this
 * continuation.
 */
package app.server.data;

public final class StartContinuation extends rl.ContinuationImpl {
    public SelectedServerDao target;
    public Object result;
    public int resumeState;
    public final SelectedServerDao owner;

    public StartContinuation(SelectedServerDao owner, rl.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeState |= Integer.MIN_VALUE;
        return SelectedServerDao.collectSelectedServer(owner, null, this);
    }
}
