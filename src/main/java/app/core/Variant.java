package app.core;

/**
 * Marker type of VariantSingleton; declares no members.
 */
public interface Variant {
}
