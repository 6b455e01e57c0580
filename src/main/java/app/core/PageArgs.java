package app.core;

/**
 * Type of the signed-in and signed-out states that the main activity and the login flow read; its callers call no members on it.
 */
public interface PageArgs {
}
