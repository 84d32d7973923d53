package net.garrobex;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;

import app.lambdas.m_2;

import net.engine.HttpClientConfig;

import om.c2;
import om.r0_2;
import om.z_2;

/**
 * Lazy initializer used by HttpClientBase. Kind 0 yields the dispatcher, and any other kind builds
 * the client's coroutine context.
 */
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
                ((HttpClientConfig) this.source).config.getClass();
                vm.f_2 defaultDispatcher = r0_2.a;
                return vm.e_2.b;
            default:
                // Reading dispatcher.getValue() here forces the dispatcher lazy too. The name tags
                // this client's coroutines in debugging output.
                return g4.b_2.r(new c2(null), new m_2(z_2.b))
                        .plus((CoroutineDispatcher) this.source.dispatcher.getValue())
                        .plus(new CoroutineName("ktor-android-context"));
        }
    }
}
