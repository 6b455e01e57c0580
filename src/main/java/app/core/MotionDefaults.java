package app.core;

public abstract class MotionDefaults {
    public static final ComposableLambda2 defaultSpring;

    static {
        SettingsComposableLambda composableLambda = SettingsComposableLambda.INSTANCE;
        // Created once when the class loads and shared by every user.
        defaultSpring = new ComposableLambda2(composableLambda, -1045790254, false);
    }
}
