package app.core;

/**
 * Both lambdas are created once when the class loads and shared by every caller.
 */
public abstract class SharedLambdas {
    public static final ComposableLambda2 primaryLambda;
    public static final ComposableLambda2 secondaryLambda;

    static {
        SheetContent primary = SheetContent.PRIMARY;
        primaryLambda = new ComposableLambda2(primary, 489903136, false);
        SheetContent secondary = SheetContent.SECONDARY;
        secondaryLambda = new ComposableLambda2(secondary, -1700445155, false);
    }
}
