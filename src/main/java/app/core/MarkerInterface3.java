/*
 * Empty interface with no members, so implementing it only tags a type.
 */
package app.core;

public interface MarkerInterface3 {
}
