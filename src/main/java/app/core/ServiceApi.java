/*
 * Holds a ServiceApiWrapper; getApi returns this object itself, and shutdown does nothing.
 */
package app.core;

public final class ServiceApi implements ApiHolder5 {
    public final ServiceApiWrapper service;

    public ServiceApi(ServiceApiWrapper service) {
        this.service = service;
    }

    @Override
    public Object getApi() {
        return this;
    }

    @Override
    public void shutdown() {
    }
}
