/*
 * Contract that returns a long measurement for a DurationSource and an int.
 */
package app.core;

public interface DurationCalculator {
    long measure(DurationSource source, int i);
}
