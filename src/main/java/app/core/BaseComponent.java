package app.core;

/**
 * Base with no members of its own.
 */
public abstract class BaseComponent {
}
