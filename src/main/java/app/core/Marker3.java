/*
 * Declares no members, so implementing it adds only a type tag and no behavior.
 */
package app.core;

public interface Marker3 {
}
