package app.core;

/**
 * Memberless type of the source states DelegatingLambda's kind 1 receives; it declares no members.
 */
public interface SourceState {
}
