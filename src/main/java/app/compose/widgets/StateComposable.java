/*
 * Captures the arguments of TimerComponentKt.TimerComponent (three actions, two States and a
 * ContentSize) and replays that call when invoked with a Composer and an Integer.
 */
package app.compose.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.uikit.utils.ContentSize;

import kotlin.Unit;

import app.functions.ComposableAction;
import app.functions.ComposableContent;

public final class StateComposable implements ComposableContent {
    public final Modifier modifier;
    public final ComposableAction onFirst;
    public final ComposableAction onSecond;
    public final ComposableAction onThird;
    /**
     * The State objects themselves are stored, not their values, so each invoke hands over the
     * live State rather than a snapshot taken at construction.
     */
    public final State first;
    public final State second;
    public final ContentSize holder;
    public final int flags;

    public StateComposable(Modifier modifier, ComposableAction onFirst, ComposableAction onSecond, ComposableAction onThird, State first, State second, ContentSize stateHolder, int flags) {
        this.modifier = modifier;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.first = first;
        this.second = second;
        this.holder = stateHolder;
        this.flags = flags;
    }

    @Override // app.functions.ComposableContent
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are ORed with 1 and run through updateChangedFlags; obj2's value is ignored
        // after its null check above.
        TimerComponentKt.TimerComponent(this.modifier, this.onFirst, this.onSecond, this.onThird, this.first, this.second, this.holder, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
