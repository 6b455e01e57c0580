package app.core;

/**
 * Marker type of StringKey6; declares no members.
 */
public interface KeyVariant {
}
