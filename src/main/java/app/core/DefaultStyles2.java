package app.core;

public abstract class DefaultStyles2 {
    public static final ComposableLambda2 defaultStyle;

    static {
        // Built once at class load from the NotNowButton spec.
        ButtonSpec buttonSpec = ButtonSpec.NotNowButton;
        defaultStyle = new ComposableLambda2(buttonSpec, -2133251999, false);
    }
}
