package app.core;

/**
 * Memberless supertype of the navigation targets (Subscriber and the destinations cast to it); it declares no members.
 */
public interface NavTarget {
}
