package app.core;

public abstract class ScreenContentDefaults {
    /**
     * A single lambda around ScreenContent2.INSTANCE is created at class load and shared.
     */
    public static final ComposableLambda2 LAMBDA = new ComposableLambda2(ScreenContent2.INSTANCE, -180893338, false);
}
