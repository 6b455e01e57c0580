package app.core;

/** Memberless supertype of SingleKey, which no file declared. */
public interface KeyKind {
}
