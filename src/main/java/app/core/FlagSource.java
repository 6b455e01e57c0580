package app.core;

/**
 * Memberless supertype of FlagPair (retry and cancel flags); it declares no members.
 */
public interface FlagSource {
}
