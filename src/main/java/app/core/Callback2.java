/*
 * Declares a callback type with no methods of its own.
 */
package app.core;

public interface Callback2 {
}
