/*
 * Exposes one shared composable lambda that wraps OnboardingScreens.gotItButton under a fixed
 * group key.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultStyles {
    public static final ComposableLambda defaultBorder = new ComposableLambdaImpl(1140727779, false, OnboardingScreens.gotItButton);
}
