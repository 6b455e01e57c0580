/*
 * Exposes one shared TokenSet built from ProviderFactory5's colour provider when the class loads.
 */
package app.core;

public abstract class DefaultTokens {
    public static final TokenSet defaults = new TokenSet(ProviderFactory5.colorProvider);
}
