package app.core;

public abstract class DefaultSettings4 {
    /**
     * Built once when the class loads and shared by every user of DEFAULT.
     */
    public static final ComposableLambda2 DEFAULT = new ComposableLambda2(ComposeLambda6.spacerSlot, 210148896, false);
}
