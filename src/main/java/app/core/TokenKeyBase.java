package app.core;

/**
 * A marker for keys built from a token; it declares no members.
 */
public interface TokenKeyBase {
}
