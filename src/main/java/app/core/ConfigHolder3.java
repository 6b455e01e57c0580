package app.core;

public abstract class ConfigHolder3 {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final ComposableLambda2 SESSION_CONFIG = new ComposableLambda2(SheetContent.INSTANCE, 23139806, false);
}
