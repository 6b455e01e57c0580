/*
 * Exposes one shared instance of a class with no other members.
 */
package app.core;

public final class Holder2 {
    public static final Holder2 INSTANCE;

    static {
        INSTANCE = new Holder2();
    }
}
