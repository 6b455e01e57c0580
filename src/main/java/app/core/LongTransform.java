/*
 * A single-method interface mapping one long to another, so it can serve as a lambda target.
 */
package app.core;

public interface LongTransform {
    long transform(long value);
}
