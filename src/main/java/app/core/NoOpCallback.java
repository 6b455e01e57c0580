/*
 * A CallbackType with one shared instance and no members of its own.
 */
package app.core;

public final class NoOpCallback implements CallbackType {
   public static final NoOpCallback INSTANCE = new NoOpCallback();
}
