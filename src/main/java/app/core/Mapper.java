/*
 * Declares a single conversion from a RawValue to a ModelProvider.
 */
package app.core;

public interface Mapper {
    ModelProvider map(RawValue input);
}
