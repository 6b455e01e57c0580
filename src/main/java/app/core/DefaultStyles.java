package app.core;

public abstract class DefaultStyles {
    /**
     * Created once when the class loads and shared by all users.
     */
    public static final ComposableLambda2 defaultBorder = new ComposableLambda2(OnboardingScreens.gotItButton, 1140727779, false);
}
