/*
 * Empty interface; it declares no members and serves purely as a type.
 */
package app.core;

public interface MarkerBase {
}
