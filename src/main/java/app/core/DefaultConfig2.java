package app.core;

public abstract class DefaultConfig2 {

    /**
     * Created once at class load and shared by every user of config.
     */
    public static final ComposableFunction config = new ComposableFunction(ScreenContent3.INSTANCE, 166524612, false);
}
