// Stand-in for Ktor's private HttpClientEngine.executeWithinCallContext (static, with the engine and the
// request, in the engine code copied under net/garrobex), whose frame is net/garrobex/ClientCallContinuation.
// Ktor builds the call's own job and context with internals that have no public form (createCallContext);
// this stand-in runs the engine's execute for the request in the caller's context.
package net.support;

import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.request.HttpRequestData;
import kotlin.coroutines.Continuation;

public final class ResourceBase {
    private ResourceBase() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object execute(HttpClientEngine engine, HttpRequestData data, Continuation continuation) {
        return engine.execute(data, continuation);
    }
}
