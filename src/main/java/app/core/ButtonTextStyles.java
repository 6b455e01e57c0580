/*
 * Holds four shared ComposableLambda singletons. Each wraps one of ScreenContentLambda9's content
 * lambdas under its own fixed group key, with tracking turned off, so a single stable instance is
 * reused.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonTextStyles {

    public static final ComposableLambda FIRST = new ComposableLambdaImpl(-1648548370, false, ScreenContentLambda9.FIRST_CONTENT);

    public static final ComposableLambda SECOND = new ComposableLambdaImpl(1819765573, false, ScreenContentLambda9.SECOND_CONTENT);

    public static final ComposableLambda THIRD = new ComposableLambdaImpl(-1317580251, false, ScreenContentLambda9.THIRD_CONTENT);

    public static final ComposableLambda FOURTH = new ComposableLambdaImpl(236978897, false, ScreenContentLambda9.FOURTH_CONTENT);
}
