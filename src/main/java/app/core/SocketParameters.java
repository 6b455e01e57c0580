package app.core;

/**
 * What a SocketAdapter reads off an SSLSocket; its callers read no members of it.
 */
public interface SocketParameters {
}
