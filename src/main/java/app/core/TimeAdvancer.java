/*
 * Single-method contract that returns a long computed from a clock source, a base value, a text
 * direction and an amount.
 */
package app.core;

public interface TimeAdvancer {
    long advance(ClockSource clockSource, long base, TextDirection direction, long amount);
}
