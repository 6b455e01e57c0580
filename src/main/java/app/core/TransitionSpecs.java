package app.core;

/**
 * Wraps the done-clip and replace-clip lambdas; reading either field initializes ComposableLambda3
 * first.
 */
public abstract class TransitionSpecs {
    public static final ComposableLambda2 enterSpec;
    public static final ComposableLambda2 exitSpec;

    static {
        ComposableLambda3 enterLambda = ComposableLambda3.DoneClipButton;
        enterSpec = new ComposableLambda2(enterLambda, 62636312, false);
        ComposableLambda3 exitLambda = ComposableLambda3.ReplaceClipButton;
        exitSpec = new ComposableLambda2(exitLambda, 1864827060, false);
    }
}
