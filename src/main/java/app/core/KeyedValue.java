/*
 * Interface that extends ScrollableHost and adds no members of its own.
 */
package app.core;

public interface KeyedValue extends ScrollableHost {
}
