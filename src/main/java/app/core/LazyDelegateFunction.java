/*
 * Two-argument function that forwards each call to the value of a lazy delegate held by its store.
 * It also exposes that store as both reader and writer.
 */
package app.core;

public final class LazyDelegateFunction extends DelegateBase implements ActionHandler2 {
    public final StoreHolder store;

    public LazyDelegateFunction(StoreHolder store) {
        this.store = store;
    }

    @Override
    public ReaderView asReader() {
        return store;
    }

    @Override
    public WriterView asWriter() {
        return store;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Object lazy = ((kotlin.Lazy) this.store.delegate).getValue();
        // The first call initializes the lazy value. That value must be a LazyDelegateFunction, or
        // the cast throws.
        return ((LazyDelegateFunction) lazy).apply(first, second);
    }
}
