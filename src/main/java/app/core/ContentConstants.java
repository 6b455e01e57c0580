package app.core;

public abstract class ContentConstants {
    /**
     * Built once at class load and shared by every user of the reply-button lambda.
     */
    public static final ComposableFunction DEFAULT_STYLE;

    static {
        SettingsComposableLambda lambda = SettingsComposableLambda.COMMENT_REPLY_BUTTON;

        DEFAULT_STYLE = new ComposableFunction(lambda, -1274984416, false);
    }
}
