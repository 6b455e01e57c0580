package app.core;

/**
 * Memberless supertype of the value holders (ValueWrapper, ValueResolver, AutoPublishMode, DataScope ...); it declares no members.
 */
public interface ValueSource {
}
