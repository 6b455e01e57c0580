package app.core;

/** Memberless type of the listeners a SessionStore takes, which no file declared. */
public interface SessionListener {
}
