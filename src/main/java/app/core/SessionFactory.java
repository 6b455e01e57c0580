/*
 * Single-method factory that builds a PlaybackListener from a session, options and a parent scope.
 */
package app.core;

public interface SessionFactory {
    PlaybackListener create(SessionSpec session, SessionOptions options, ParentScope parent);
}
