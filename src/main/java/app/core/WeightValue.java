package app.core;

/**
 * Memberless type of the owner IdentityHolder wraps (compared by equals); it declares no members.
 */
public interface WeightValue {
}
