/*
 * Declares one boolean test over an int, which each implementing type supplies.
 */
package app.core;

public interface RangeChecker {
    boolean isInRange(int value);
}
