/*
 * A coroutine body with no suspension points. Each start copies the captured close action, button
 * and kind into a fresh instance and runs it to completion at once.
 */
package app.compose.widgets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.functions.ComposableAction;

/**
 * The coroutine a self-closing message box button starts (ScopedAction): it closes the box, then
 * runs the button's action. kind is the ScopedAction kind that started it.
 */
public final class AutoCloseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposableAction close;
    public final MessageBoxButton button;
    public final int kind;

    public AutoCloseCoroutine(ComposableAction close, MessageBoxButton button, Continuation continuation, int kind) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.close = close;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AutoCloseCoroutine(this.close, this.button, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on its own copy from create, so one instance can be started several
        // times.
        return ((AutoCloseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before either callback runs.
        ResultKt.throwOnFailure(obj);
        // If close throws, the button's action is skipped.
        this.close.invoke();
        this.button.getAction().invoke();
        return Unit.INSTANCE;
    }
}
