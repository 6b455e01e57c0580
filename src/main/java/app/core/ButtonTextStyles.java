package app.core;

/**
 * Four prebuilt lambdas that are shared, not rebuilt. Each wraps a ScreenContentLambda9 body with
 * its own fixed key and false.
 */
public abstract class ButtonTextStyles {

    public static final ComposableLambda2 FIRST = new ComposableLambda2(ScreenContentLambda9.FIRST_CONTENT, -1648548370, false);

    public static final ComposableLambda2 SECOND = new ComposableLambda2(ScreenContentLambda9.SECOND_CONTENT, 1819765573, false);

    public static final ComposableLambda2 THIRD = new ComposableLambda2(ScreenContentLambda9.THIRD_CONTENT, -1317580251, false);

    public static final ComposableLambda2 FOURTH = new ComposableLambda2(ScreenContentLambda9.FOURTH_CONTENT, 236978897, false);
}
