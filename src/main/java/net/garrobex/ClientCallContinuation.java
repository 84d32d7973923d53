/*
 * Continuation for the suspending ResourceBase.execute call, with slots for an HttpClientEngine
 * and HttpRequestData; resuming stores the result, sets the sign bit of label and re-enters
 * execute with this object.
 */
package net.garrobex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.client.request.HttpRequestData;
import io.ktor.client.engine.HttpClientEngine;
import net.support.ResourceBase;

public final class ClientCallContinuation extends ContinuationImpl {
    public int label;
    public HttpClientEngine config;
    public HttpRequestData dispatcher;
    public Object result;

    public ClientCallContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ResourceBase.execute(null, null, this);
    }
}
