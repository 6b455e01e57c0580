package app.core;

/**
 * Holds composable lambdas built once when the class loads and shared by every caller.
 */
public abstract class TransferSpecs {
    public static final ComposableLambda2 accountsContent;
    public static final ComposableLambda2 needHelpContent;

    static {
        BaseSessionHandler baseSessionHandler = BaseSessionHandler.INSTANCE;
        accountsContent = new ComposableLambda2(baseSessionHandler, -100600434, false);
        ComposeLambda6 composeLambda6 = ComposeLambda6.needHelpButton;
        needHelpContent = new ComposableLambda2(composeLambda6, -1059351161, false);
    }
}
