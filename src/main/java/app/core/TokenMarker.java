package app.core;

/**
 * A key that carries a token (TokenKey4).
 */
public interface TokenMarker {
}
