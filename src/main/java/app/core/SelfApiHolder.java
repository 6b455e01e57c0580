/*
 * getApi returns this same instance and shutdown does nothing.
 */
package app.core;

public final class SelfApiHolder implements ApiHolder5 {

    public final SelfApiHolder self = this;

    @Override
    public final Object getApi() {
        return self;
    }

    @Override
    public final void shutdown() {
    }
}
