package app.core;

/**
 * Base of the value classes that extend it; they use no members of it.
 */
public abstract class BooleanValueBase {
}
