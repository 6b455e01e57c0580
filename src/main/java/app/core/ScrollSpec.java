package app.core;

/**
 * One composable lambda, built once when the class loads and shared.
 */
public abstract class ScrollSpec {
    public static final ComposableLambda2 allTimeLabel;

    static {
        XScroll xScroll = XScroll.INSTANCE;
        allTimeLabel = new ComposableLambda2(xScroll, 1726261741, false);
    }
}
