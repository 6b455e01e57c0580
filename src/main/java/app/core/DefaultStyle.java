package app.core;

public abstract class DefaultStyle {
    /**
     * Built once at class load and shared by every caller.
     */
    public static final ComposableLambda2 STYLE = new ComposableLambda2(ComposeLambda6.styleContent, 1220644161, false);
}
