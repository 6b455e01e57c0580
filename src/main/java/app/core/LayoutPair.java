package app.core;

/**
 * Holds the theme and cached colors exactly as passed, with no checks.
 */
public final class LayoutPair {
    public final HasLifecycle theme;
    public final CachedColors colors;

    public LayoutPair(HasLifecycle baseLayout, CachedColors cachedColors) {
        this.theme = baseLayout;
        this.colors = cachedColors;
    }
}
