package app.core;

/** Memberless base of StringId (its supertype, which no file declared). */
public abstract class IdValue {
}
