/*
 * Stateless singleton implementation of Placeholder with no members of its own.
 */
package app.core;

public final class NoOpPlaceholder implements Placeholder {

  public static final NoOpPlaceholder INSTANCE = new NoOpPlaceholder();
}
