package app.core;

public abstract class SettingsLambdas {
    public static final ComposableLambda2 settingsLambda;

    static {
        ScreenContent2 content = ScreenContent2.defaultContent;
        settingsLambda = new ComposableLambda2(content, -212820664, false);
    }
}
