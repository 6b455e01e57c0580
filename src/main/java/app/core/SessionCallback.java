package app.core;

/**
 * Adds no members. It only gives SessionListener a distinct type.
 */
public interface SessionCallback extends SessionListener {
}
