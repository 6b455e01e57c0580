/*
 * Empty marker interface; it declares no members, so implementing it adds only a type.
 */
package app.core;

public interface EventMarker2 {
}
