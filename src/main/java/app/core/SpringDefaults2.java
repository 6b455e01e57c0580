package app.core;

public abstract class SpringDefaults2 {
    public static final ComposableLambda2 DEFAULT_SPEC;

    static {
        OnboardingScreens content = OnboardingScreens.INSTANCE;
        // This is built once when the class loads and shared by every use.
        DEFAULT_SPEC = new ComposableLambda2(content, 1839003140, false);
    }
}
