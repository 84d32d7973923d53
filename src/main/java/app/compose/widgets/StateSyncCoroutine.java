/*
 * Copies a State's value into a MutableState as a one-shot coroutine body, in one of two modes
 * chosen by which constructor ran. Kind 0 raises a Boolean flag to true once the source State is
 * true; kind 1 copies any non-null value across. create builds a fresh instance of the same kind
 * for a new Continuation, and invoke calls create and then runs invokeSuspend once. The body never
 * suspends, so it finishes in that single step.
 */
package app.compose.widgets;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.functions.ComposableContent;

public final class StateSyncCoroutine extends SuspendLambda implements ComposableContent {
    public final int kind;
    public final MutableState mutableState;
    public final State state;

    /**
     * Argument order alone picks the kind: MutableState first gives kind 1, and State first gives
     * kind 0.
     */
    public StateSyncCoroutine(MutableState mutableState, State state, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.mutableState = mutableState;
        this.state = state;
    }

    public StateSyncCoroutine(State state, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.state = state;
        this.mutableState = mutableState;
    }

    /**
     * The scope argument is ignored. The new instance shares the same two states, so every run
     * reads and writes the same pair.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new StateSyncCoroutine(this.state, this.mutableState, continuation);
            default:
                return new StateSyncCoroutine(this.mutableState, this.state, continuation);
        }
    }

    @Override // app.functions.ComposableContent
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                // Kind 0 discards what invokeSuspend returns and returns Unit itself. Kind 1
                // returns that value directly, which is also Unit because neither branch suspends.
                StateSyncCoroutine stateSyncCoroutine = (StateSyncCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                stateSyncCoroutine.invokeSuspend(unit);
                return unit;
            default:
                return ((StateSyncCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        MutableState mutableState = this.mutableState;
        State state = this.state;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when the resume value carries a failure, so a failed
                // resume never touches the states.
                ResultKt.throwOnFailure(obj);
                // Sets the flag once the source becomes true
                if (((Boolean) state.getValue()).booleanValue() && !((Boolean) mutableState.getValue()).booleanValue()) {
                    // The write happens only while the flag is still false. A false source leaves
                    // the flag as it is, so this branch never resets it to false.
                    mutableState.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Object entry = state.getValue();

                // A null source value is skipped, so the target keeps its last non-null value; any
                // non-null value is written.
                if (entry != null) {
                    mutableState.setValue(entry);
                }
                return unit;
        }
    }
}
