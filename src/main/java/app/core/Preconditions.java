/*
 * Static helpers that each always throw, one an IllegalArgumentException and the other an
 * IllegalStateException, carrying the given message.
 */
package app.core;

public abstract class Preconditions {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(java.lang.String message) {
        throw new IllegalStateException(message);
    }
}
