/*
 * Declares a Transformer that converts a CacheScope into an Objects2 value.
 */
package app.core;

public interface ValueConverter2 extends Transformer {
    Objects2 convert(CacheScope scope);
}
