package app.core;

/**
 * Base of the flag values (TextFlag).
 */
public abstract class FlagBase {
}
