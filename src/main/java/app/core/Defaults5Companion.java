package app.core;

/** Holds no state; callers share INSTANCE. */
public final class Defaults5Companion {
    public static final Defaults5Companion INSTANCE = new Defaults5Companion();
}
