/*
 * Callback taking a Throwable cause, with two behaviours picked by kind: kind 0 disposes the held
 * DisposableHandle whatever the cause is, and any other kind cancels the held Job, but only when
 * the cause is non-null.
 */
package net.garrobex;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;

import kotlinx.coroutines.Job;

public final class CancellationHandler implements Function1 {

    public final int kind;
    public final Object target;

    public CancellationHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object rawCause) {
        switch (this.kind) {
            case 0: {
                Throwable throwable = (Throwable) rawCause;
                DisposableHandle handle = (DisposableHandle) this.target;
                handle.dispose();
                return Unit.INSTANCE;
            }
            default:
                Throwable cause = (Throwable) rawCause;
                // Only the cause's message is carried over; the original throwable is not attached
                // to the new CancellationException.
                if (cause != null) {
                    ((Job) this.target).cancel(new CancellationException(cause.getMessage()));
                }
                return Unit.INSTANCE;
        }
    }
}
