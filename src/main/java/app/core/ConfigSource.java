/*
 * Marker interface: a ReadableValue subtype that adds no members.
 */
package app.core;

public interface ConfigSource extends ReadableValue {}
