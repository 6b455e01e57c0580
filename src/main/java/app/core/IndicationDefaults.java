/*
 * Holds one static ScopeKey, built once at class initialization from the serializer holder
 * provider.
 */
package app.core;

public abstract class IndicationDefaults {
    public static final ScopeKey DEFAULT_INDICATION;

    static {
        ServiceProvider provider = ServiceProvider.SERIALIZER_HOLDER;
        DEFAULT_INDICATION = new ScopeKey(provider);
    }
}
