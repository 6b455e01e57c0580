package app.core;

public abstract class MotionTokens2 {
    /**
     * A single lambda instance built once at class load and shared by every user.
     */
    public static final ComposableLambda2 standardMotion = new ComposableLambda2(OnboardingScreens.emptyContent, -401181187, false);
}
