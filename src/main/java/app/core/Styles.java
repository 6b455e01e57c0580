package app.core;

public abstract class Styles {
    public static final ComposableLambda2 defaultStyle;

    static {
        ScreenContentLambda9 screenContentLambda9 = ScreenContentLambda9.PlaceholderSheet;
        // Built once when the class loads and shared by every reader of defaultStyle.
        defaultStyle = new ComposableLambda2(screenContentLambda9, 1105902278, false);
    }
}
