package app.core;

/** Base of the adapters: holds the type each one targets. */
public abstract class BaseTypeAdapter {
    public final Class<?> type;

    public BaseTypeAdapter(Class<?> type) {
        this.type = type;
    }
}
