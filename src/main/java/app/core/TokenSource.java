package app.core;

/**
 * A value that carries a token (TokenHolder).
 */
public interface TokenSource {
}
