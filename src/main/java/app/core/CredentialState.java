package app.core;

/**
 * Type of Credentials; its callers call no members on it.
 */
public interface CredentialState {
}
