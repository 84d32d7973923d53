/*
 * Wraps a single ServiceSource, fixed at construction, and has no behavior of its own.
 */
package app.flow;

import app.services.ServiceSource;

public final class ServiceHolder {
    public final ServiceSource source;

    public ServiceHolder(ServiceSource source) {
        this.source = source;
    }
}
