package app.core;

/**
 * A command the app's command handlers take (a navigation or deep-link request). Declares no
 * members: its implementers carry their own data.
 */
public interface Command {
}
