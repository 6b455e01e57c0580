/*
 * Empty interface with no members; it exists only as a type that other classes can implement.
 */
package app.core;

public interface ScrollableHost {
}
