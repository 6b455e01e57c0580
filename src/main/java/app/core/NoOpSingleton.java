/*
 * Stateless MarkerType with a single shared INSTANCE and no members of its own.
 */
package app.core;

public final class NoOpSingleton implements MarkerType {
   public static final NoOpSingleton INSTANCE = new NoOpSingleton();
}
