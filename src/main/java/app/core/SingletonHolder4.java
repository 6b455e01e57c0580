/*
 * Holds one lazily built value from the shared provider; PUBLICATION mode may run the provider
 * concurrently but keeps a single result.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SingletonHolder4 {
    public static final SingletonHolder4 INSTANCE = new SingletonHolder4();

    public static final Object lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ProviderFactory5.builtInsLoaderProvider);
}
