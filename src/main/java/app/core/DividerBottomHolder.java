/*
 * Builds one Compose lambda at class load that wraps ScreenLambdas.dividerBottom under a fixed
 * key, with tracking turned off.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DividerBottomHolder {

    public static final ComposableLambda dividerBottom;

    static {
        ScreenLambdas divider = ScreenLambdas.dividerBottom;
        dividerBottom = new ComposableLambdaImpl(-1651653677, false, divider);
    }
}
