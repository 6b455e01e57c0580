/*
 * Lookup that forwards contains, asMap, get and resolve unchanged to the wrapped BundleMapSource.
 * The Metadata3 options are stored but are not read by any of these methods.
 */
package app.core;

import java.util.Map;

public final class DelegatingOptions implements Lookup {
    public final BundleMapSource delegate;

    public final Metadata3 options;

    public DelegatingOptions(BundleMapSource bundleMapSource, Metadata3 metadata3) {
        delegate = bundleMapSource;
        options = metadata3;
    }

    @Override
    public final boolean contains(Object obj) {
        return delegate.contains(obj);
    }

    @Override
    public final Map asMap() {
        return delegate.asMap();
    }

    @Override
    public final Object get(String str) {
        return delegate.get(str);
    }

    @Override
    public final LookupResult resolve(String str, LookupCallback callback) {
        return delegate.resolve(str, callback);
    }
}
