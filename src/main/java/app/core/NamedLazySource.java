package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
public final class NamedLazySource {
    public final String name;
    public final Context2 source;
    public final Lazy lazy;

    public NamedLazySource(final String name, final Context2 source) {
        this.name = name;
        this.source = source;
        // The initializer receives this instance, so name and source are assigned before it.
        this.lazy = LazyKt.lazy(new StateInit(27, this));
    }
}
