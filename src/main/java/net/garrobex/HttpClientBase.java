/*
 * Base for a closeable client scope whose coroutine context is built lazily on first use from a
 * supervisor job, the IO dispatcher and a fixed coroutine name. Closing is idempotent: an atomic
 * 0-to-1 flag lets only the first close complete the context's job, and later calls do nothing.
 */
package net.garrobex;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;


public abstract class HttpClientBase implements HttpClientHandle {
    public static final AtomicIntegerFieldUpdater closedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(HttpClientBase.class, "closed");

    // Updated only through closedUpdater, which looks the field up by name
    @SuppressWarnings("unused")
    private volatile int closed = 0;

    public final Lazy dispatcher = LazyKt.lazy(new ClientContextFactory(this, 0));
    public final Lazy context = LazyKt.lazy(new ClientContextFactory(this, 1));

    @Override
    public final CoroutineContext getCoroutineContext() {
        return (CoroutineContext) this.context.getValue();
    }

    @Override
    public final void close() {
        if (closedUpdater.compareAndSet(this, 0, 1)) {
            // Calling getCoroutineContext here builds the context if it was never used before.
            CoroutineContext.Element job = this.getCoroutineContext().get(Job.Key);
            // A job that is not a CompletableJob is treated as absent and left untouched.
            if (!(job instanceof CompletableJob)) {
                job = null;
            }
            if (job != null) {
                ((CompletableJob) job).complete();
            }
        }
    }
}
