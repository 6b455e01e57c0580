/*
 * Holds two composable lambdas, one per sheet content variant, created once when the class loads
 * and shared by every caller afterward.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SharedLambdas {
    public static final ComposableLambdaImpl primaryLambda;
    public static final ComposableLambdaImpl secondaryLambda;

    static {
        SheetContent primary = SheetContent.PRIMARY;
        primaryLambda = new ComposableLambdaImpl(489903136, false, primary);
        SheetContent secondary = SheetContent.SECONDARY;
        secondaryLambda = new ComposableLambdaImpl(-1700445155, false, secondary);
    }
}
