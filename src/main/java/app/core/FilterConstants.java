/*
 * Two lazily created values, each computed on first access by its matching ServiceProvider
 * initializer.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
public abstract class FilterConstants {
    public static final Lazy PRIMARY = LazyKt.lazy(ServiceProvider.SERVICE_ITERATOR_A);
    public static final Lazy SECONDARY = LazyKt.lazy(ServiceProvider.SERVICE_ITERATOR_B);
}
