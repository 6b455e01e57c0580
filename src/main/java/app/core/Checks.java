package app.core;

/**
 * These helpers always throw and never return normally. throwIllegalArgument throws
 * IllegalArgumentException, throwIllegalState throws IllegalStateException.
 */
public abstract class Checks {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }
}
