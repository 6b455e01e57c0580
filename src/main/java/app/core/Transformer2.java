/*
 * Single-method function interface mapping one Object to another.
 */
package app.core;

public interface Transformer2 {
    Object apply(Object input);
}
