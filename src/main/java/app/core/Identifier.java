package app.core;

/**
 * Marker type of page identifiers such as StringKey19; declares no members.
 */
public interface Identifier {
}
