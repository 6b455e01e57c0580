package app.core;

/** Memberless supertype of StateHolder12, which no file declared. */
public interface StateEntry {
}
