package app.core;

public final class NamedLazySource {
    public final String name;
    public final Context2 source;
    public final LazyValue2 lazy;

    public NamedLazySource(final String name, final Context2 source) {
        this.name = name;
        this.source = source;
        // The initializer receives this instance, so name and source are assigned before it.
        this.lazy = new LazyValue2(new StateInit(27, this));
    }
}
