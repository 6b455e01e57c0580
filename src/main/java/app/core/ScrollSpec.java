/*
 * Holds one shared composable lambda, allTimeLabel, built once at class load from XScroll.INSTANCE
 * with tracking off.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScrollSpec {
    public static final ComposableLambdaImpl allTimeLabel;

    static {
        XScroll xScroll = XScroll.INSTANCE;
        allTimeLabel = new ComposableLambdaImpl(1726261741, false, xScroll);
    }
}
