/*
 * Lazy initializer for an HttpClientBase's coroutine setup: kind 0 yields the IO dispatcher, and
 * any other kind builds a context from a SilentSupervisor job, the source's dispatcher and the
 * name ktor-android-context.
 */
package net.garrobex;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;

import io.ktor.util.CoroutinesUtilsKt;

import kotlinx.coroutines.Dispatchers;


public final class ClientContextFactory implements Function0 {

    public final int kind;
    public final HttpClientBase source;

    public ClientContextFactory(HttpClientBase source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return Dispatchers.getIO();
            default:
                // Reading the source's dispatcher lazy initializes it first if it has not been
                // used yet.
                return CoroutinesUtilsKt.SilentSupervisor(null)
                        .plus((CoroutineDispatcher) this.source.dispatcher.getValue())
                        .plus(new CoroutineName("ktor-android-context"));
        }
    }
}
