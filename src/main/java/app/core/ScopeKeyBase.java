package app.core;

/** Memberless base of ScopeKey (its supertype, which no file declared). */
public abstract class ScopeKeyBase {
}
