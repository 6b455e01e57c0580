/*
 * Provides one shared, stateless Variant instance through INSTANCE.
 */
package app.core;

public final class VariantSingleton implements Variant {

    public static final VariantSingleton INSTANCE = new VariantSingleton();
}
