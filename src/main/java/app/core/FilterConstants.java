package app.core;

/**
 * Two shared values, each built from one ServiceProvider iterator.
 */
public abstract class FilterConstants {
    public static final LazyValue2 PRIMARY = new LazyValue2(ServiceProvider.SERVICE_ITERATOR_A);
    public static final LazyValue2 SECONDARY = new LazyValue2(ServiceProvider.SERVICE_ITERATOR_B);
}
