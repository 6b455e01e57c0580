package app.core;

public abstract class SheetComposables {
    public static final ComposableLambda2 defaultSpec;

    static {
        SheetContent sheetContent = SheetContent.INSTANCE;
        // A single shared instance wrapping SheetContent, built once at class load.
        defaultSpec = new ComposableLambda2(sheetContent, -956413481, false);
    }
}
