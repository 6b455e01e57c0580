/*
 * Single-method contract for anything that reports a count.
 */
package app.core;

public interface Countable {
    int getCount();
}
