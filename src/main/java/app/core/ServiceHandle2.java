/*
 * Service handle that stores its wrapper, components and store, keeps a text value built lazily
 * from the request runner and API provider on first access, and fixes its descriptor at
 * construction; getApi returns the handle itself and shutdown does nothing.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
public final class ServiceHandle2 implements ApiHolder5 {
    public final ServiceApiWrapper apiWrapper;
    public final Components components;
    public final Store store;
    public final Lazy lazyText;
    public final ServiceDescriptor2 descriptor;

    public ServiceHandle2(RequestRunner requestRunner, ApiProvider2 apiProvider2, ServiceApiWrapper uPOProvider, Components configurationManager, Store connectivityFacade) {
        this.apiWrapper = uPOProvider;
        this.components = configurationManager;
        this.store = connectivityFacade;
        this.lazyText = LazyKt.lazy(new TextProvider(requestRunner, apiProvider2, 4));
        this.descriptor = new ServiceDescriptor2(11);
    }

    @Override
    public final Object getApi() {
        return this;
    }

    @Override
    public final void shutdown() {
    }
}
