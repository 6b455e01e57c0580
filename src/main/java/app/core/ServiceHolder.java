/*
 * Holds a ServiceApiWrapper, returns itself as the API, and does nothing on shutdown.
 */
package app.core;

public final class ServiceHolder implements ApiHolder5 {
    public final ServiceApiWrapper backend;
    public ServiceHolder(ServiceApiWrapper backend) { this.backend = backend; }
    @Override public final Object getApi() { return this; }
    @Override public final void shutdown() {}
}
