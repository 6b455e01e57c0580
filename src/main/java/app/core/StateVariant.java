package app.core;

/**
 * Memberless supertype of the flag-and-kind states (FlagEnumPair); it declares no members.
 */
public abstract class StateVariant {
}
