/*
 * Holds two ComposableLambdaImpl instances built once in the static initializer: enterSpec wraps
 * ComposableLambda3.DoneClipButton and exitSpec wraps ReplaceClipButton, each with its own fixed
 * key and false as the second argument.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TransitionSpecs {
    public static final ComposableLambdaImpl enterSpec;
    public static final ComposableLambdaImpl exitSpec;

    static {
        ComposableLambda3 enterLambda = ComposableLambda3.DoneClipButton;
        enterSpec = new ComposableLambdaImpl(62636312, false, enterLambda);
        ComposableLambda3 exitLambda = ComposableLambda3.ReplaceClipButton;
        exitSpec = new ComposableLambdaImpl(1864827060, false, exitLambda);
    }
}
