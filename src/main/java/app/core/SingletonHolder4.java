package app.core;

public final class SingletonHolder4 {
    public static final SingletonHolder4 INSTANCE = new SingletonHolder4();

    /**
     * Created once when this class is initialized and shared by all readers.
     */
    public static final Object lazyValue = CommonUtilsKt.createContinuation(2, ProviderFactory5.builtInsLoaderProvider);
}
