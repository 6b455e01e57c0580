package app.core;

/** Memberless base of StringValue4 (its supertype, which no file declared). */
public abstract class SealedValue {
}
