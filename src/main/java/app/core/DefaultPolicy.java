package app.core;

/** Holds no state; callers share INSTANCE. */
public final class DefaultPolicy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();
}
