/*
 * Holds one shared default ProviderHolder that wraps ServiceProvider.NULL_PROVIDER.
 */
package app.core;

public abstract class ThemeDefaults {
    public static final ProviderHolder DEFAULT_STYLE = new ProviderHolder(ServiceProvider.NULL_PROVIDER);
}
