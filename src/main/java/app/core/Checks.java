package app.core;

/**
 * These helpers always throw and never return normally. a throws IllegalArgumentException, b
 * throws IllegalStateException.
 */
public abstract class Checks {
    public static final void a(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void b(String str) {
        throw new IllegalStateException(str);
    }
}
