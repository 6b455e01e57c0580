package app.core;

public abstract class CachedComposables {

    public static final ComposableFunction PRIMARY_CONTENT;

    public static final ComposableFunction SECONDARY_CONTENT;

    static {
        StyleSource styleSource = StyleSource.PRIMARY;
        PRIMARY_CONTENT = new ComposableFunction(styleSource, 636288403, false);
        StyleSource styleSource2 = StyleSource.SECONDARY;
        SECONDARY_CONTENT = new ComposableFunction(styleSource2, -1357803046, false);
    }
}
