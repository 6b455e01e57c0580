package app.core;

public abstract class DefaultSpacing2 {
    /**
     * Built once at class load and shared by every caller.
     */
    public static final ComposableLambda2 DEFAULT_PADDING = new ComposableLambda2(SettingsComposableLambda.iconListA, -583536744, false);
}
