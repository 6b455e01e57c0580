package app.core;

/**
 * Singleton with no state; INSTANCE is the only instance created here.
 */
public final class Holder2 {
    public static final Holder2 INSTANCE;

    static {
        Holder2 obj = new Holder2();
        INSTANCE = obj;
    }
}
