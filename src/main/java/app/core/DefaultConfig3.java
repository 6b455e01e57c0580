package app.core;

public abstract class DefaultConfig3 {
    /**
     * A single shared lambda built once at class load around OnboardingScreens.blankContent.
     */
    public static final ComposableLambda2 DEFAULT_INSTANCE = new ComposableLambda2(OnboardingScreens.blankContent, -91331245, false);
}
