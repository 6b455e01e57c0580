/*
 * Interface that exposes one object through getValue.
 */
package app.core;

public interface ValueProvider {
    Object getValue();
}
