/*
 * Declares no members, so implementing it adds a type tag and nothing else.
 */
package app.core;

public interface Marker14 {
}
