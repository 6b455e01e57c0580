package app.core;

/**
 * Shared constants fixed at class load: MEDIUM_ALIAS default, REGULAR fallback.
 */
public abstract class DefaultFontWeights {
    public static final FontWeight2 defaultPolicy = FontWeight2.MEDIUM_ALIAS;
    public static final FontWeight2 fallbackPolicy = FontWeight2.REGULAR;
}
