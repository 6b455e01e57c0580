/*
 * Builds two shared composable lambdas once at class load: accountsContent from
 * BaseSessionHandler.INSTANCE and needHelpContent from ComposeLambda6.needHelpButton. Each uses a
 * fixed key with tracking set to false.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TransferSpecs {
    public static final ComposableLambdaImpl accountsContent;
    public static final ComposableLambdaImpl needHelpContent;

    static {
        BaseSessionHandler baseSessionHandler = BaseSessionHandler.INSTANCE;
        accountsContent = new ComposableLambdaImpl(-100600434, false, baseSessionHandler);
        ComposeLambda6 composeLambda6 = ComposeLambda6.needHelpButton;
        needHelpContent = new ComposableLambdaImpl(-1059351161, false, composeLambda6);
    }
}
