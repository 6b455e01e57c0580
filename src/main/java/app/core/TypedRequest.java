/*
 * Task wrapping a request spec, a source mapping and a header map. Its item type is computed
 * lazily on the first getType call.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.Map;

public final class TypedRequest implements Task {
    public final RequestSpec request;
    public final MutableClassMapping origin;
    public final Map headers;
    public final Object typeLazy;

    public TypedRequest(RequestSpec request, MutableClassMapping response, Map headerMap) {
        this.request = request;
        this.origin = response;
        this.headers = headerMap;
        // Nothing is computed here. getType reads this object as a kotlin.Lazy on each
        // call.
        this.typeLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new TypeInitializer(11, this));
    }

    @Override
    public final ItemType getType() {
        return (ItemType) ((kotlin.Lazy) this.typeLazy).getValue();
    }

    @Override
    public final DefaultsHolder getPolicy() {
        // Every instance returns DefaultsHolder.DEFAULT, whatever its request or headers.
        return DefaultsHolder.DEFAULT;
    }

    @Override
    public final MutableClassMapping getSource() {
        return this.origin;
    }

    @Override
    public final Map getHeaders() {
        return this.headers;
    }
}
