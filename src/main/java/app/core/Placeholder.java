package app.core;

/**
 * Declares no fields or methods.
 */
public final class Placeholder {
}
