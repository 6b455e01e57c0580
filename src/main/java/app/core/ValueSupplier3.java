/*
 * Scoped contract that exposes a single value through getValue.
 */
package app.core;

public interface ValueSupplier3 extends ScopedBase {
  Object getValue();
}
