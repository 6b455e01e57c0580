package app.core;

public abstract class DividerStyle {
    /**
     * Wraps AnalyticsCloseButton with its own integer key and false as third argument.
     */
    public static final ComposableLambda2 dividerStyle = new ComposableLambda2(ComposableLambda3.AnalyticsCloseButton, 1649103258, false);
}
