/*
 * Marker interface that adds no members of its own to Marker19.
 */
package app.core;

public interface ListenerContract extends Marker19 {
}
