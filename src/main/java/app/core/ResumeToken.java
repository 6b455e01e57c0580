package app.core;

/**
 * Memberless type of the token that SuspendHandler.tryComplete returns; no caller reads a member of it.
 */
public interface ResumeToken {
}
