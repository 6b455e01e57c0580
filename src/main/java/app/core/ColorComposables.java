/*
 * Holds two composable lambdas created once at class load, wrapping
 * ScreenContentLambda9.DatePickerContent and PollComposableLambda.INSTANCE; each gets a fixed
 * integer key and false as the tracked flag of ComposableLambdaImpl.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ColorComposables {
    public static final ComposableLambda primaryColors;
    public static final ComposableLambda secondaryColors;

    static {
        ScreenContentLambda9 screenContentLambda9 = ScreenContentLambda9.DatePickerContent;
        primaryColors = new ComposableLambdaImpl(1454926854, false, screenContentLambda9);
        PollComposableLambda pollComposableLambda = PollComposableLambda.INSTANCE;
        secondaryColors = new ComposableLambdaImpl(1944221443, false, pollComposableLambda);
    }
}
