/*
 * Each call returns a new DataStoreRepository built from the stored source's context and scope and
 * the stored factory. The input must be a String, or the cast fails.
 */
package app.core;

import java.util.function.Function;

public final class ParamsMapper implements Function {
    public final Source2 source;
    public final Factory2 factory;

    public ParamsMapper(Source2 source, Factory2 factory) {
        this.source = source;
        this.factory = factory;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        Source2 source = this.source;
        return new DataStoreRepository(source.context, factory, source.scope);
    }
}
