/*
 * Exposes one shared composable lambda, under a fixed integer key, that wraps
 * OnboardingScreens.blankContent.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultConfig3 {
    public static final ComposableLambda DEFAULT_INSTANCE = new ComposableLambdaImpl(-91331245, false, OnboardingScreens.blankContent);
}
