/*
 * Continuation frame for AppConfigStore.collectStates that keeps that method's locals across
 * suspension points. Resuming stores the result and calls collectStates again with this frame.
 */
package app.state;

import java.util.Iterator;
import java.util.Map;

import app.connection.ThemeStore;
import rl.ContinuationImpl;
import ym.StateSource;

public final class SuspendContinuation extends ContinuationImpl {

    public final AppConfigStore owner;
    public int labelBits;
    public Object result;
    public StateSource source;
    public ThemeStore currentState;
    public Iterator iterator;
    public Object firstValue;
    public Map stateMap;
    public Map pendingMap;

    public SuspendContinuation(
            final AppConfigStore owner,
            final ContinuationImpl continuation
    ) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.result = value;
        // Sets the sign bit so collectStates can tell it is being resumed with this frame rather
        // than called fresh.
        this.labelBits |= Integer.MIN_VALUE;

        return owner.collectStates(this);
    }
}
