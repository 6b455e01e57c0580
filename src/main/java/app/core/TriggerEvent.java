package app.core;

/**
 * Memberless type of the trigger events DelegatingLambda's kind 0 receives; it declares no members.
 */
public interface TriggerEvent {
}
