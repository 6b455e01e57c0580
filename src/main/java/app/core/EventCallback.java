/*
 * Single-method callback that turns a TypedHolder into an arbitrary result object.
 */
package app.core;

public interface EventCallback {
   Object handle(TypedHolder holder);
}
