package app.core;

/** Memberless base of the store results (SharedHolder2; StateChangeCheck compares them by identity), which no file declared. */
public abstract class StoreResult {
}
