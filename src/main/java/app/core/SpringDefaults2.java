/*
 * Holds one shared ComposableLambdaImpl around the OnboardingScreens singleton, created once when
 * the class initializes.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SpringDefaults2 {
    public static final ComposableLambdaImpl DEFAULT_SPEC;

    static {
        OnboardingScreens content = OnboardingScreens.INSTANCE;
        DEFAULT_SPEC = new ComposableLambdaImpl(1839003140, false, content);
    }
}
