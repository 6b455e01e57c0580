package app.core;

/**
 * Empty abstract base with no members or constructor logic.
 */
public abstract class AbstractTimer {
}
