/*
 * Holds one static composable lambda, built once at class load, that wraps
 * OnboardingScreens.emptyContent.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class MotionTokens2 {
    public static final ComposableLambdaImpl standardMotion = new ComposableLambdaImpl(-401181187, false, OnboardingScreens.emptyContent);
}
