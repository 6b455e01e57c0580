/*
 * Creates one composable lambda at class load that wraps SheetContent.INSTANCE under a fixed key,
 * with tracking off.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SheetComposables {
    public static final ComposableLambdaImpl defaultSpec;

    static {
        SheetContent sheetContent = SheetContent.INSTANCE;
        defaultSpec = new ComposableLambdaImpl(-956413481, false, sheetContent);
    }
}
