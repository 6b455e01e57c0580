package app.core;

/**
 * Marker supertype of ShowContent; declares no members.
 */
public interface ContentBase {
}
