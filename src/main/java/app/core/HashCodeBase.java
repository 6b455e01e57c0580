package app.core;

/** Memberless base of StaticHashCode (its supertype, which no file declared). */
public abstract class HashCodeBase {
}
