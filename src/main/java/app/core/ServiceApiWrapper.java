/*
 * Wraps an analytics backend, initializing it at construction and shutting it down through
 * shutdown; getApi returns the wrapper itself.
 */
package app.core;

public final class ServiceApiWrapper implements ApiHolder5 {
    public final AnalyticsSink backend;
    public final ServiceApiWrapper api;

    public ServiceApiWrapper(AnalyticsSink analyticsSink) {
        this.backend = analyticsSink;
        this.api = this;
        analyticsSink.initialize();
    }

    @Override
    public final Object getApi() {
        return this.api;
    }

    @Override
    public final void shutdown() {
        this.backend.shutdown();
    }
}
