/*
 * Holds one shared, untracked composable lambda under a fixed key, wrapping
 * ComposableLambda3.AnalyticsCloseButton as its body.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DividerStyle {
    public static final ComposableLambda dividerStyle = new ComposableLambdaImpl(1649103258, false, ComposableLambda3.AnalyticsCloseButton);
}
