package app.core;

/** Holds no state; the defaults holders create one each. */
public final class EmptyDefaults {
}
