package app.core;

/**
 * A marker for the theme variant keys; it declares no members.
 */
public interface VariantKey {
}
