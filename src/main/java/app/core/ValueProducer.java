/*
 * Declares one method that resolves a value from a given ResolutionScope.
 */
package app.core;

public interface ValueProducer {
    Object resolve(ResolutionScope scope);
}
