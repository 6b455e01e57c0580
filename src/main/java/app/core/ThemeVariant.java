/*
 * Four distinct VariantKey singletons with no state, told apart only by object identity.
 */
package app.core;

public final class ThemeVariant implements VariantKey {

    public static final ThemeVariant ONE = new ThemeVariant();
    public static final ThemeVariant TWO = new ThemeVariant();
    public static final ThemeVariant THREE = new ThemeVariant();
    public static final ThemeVariant FOUR = new ThemeVariant();
}
