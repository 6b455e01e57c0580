/*
 * Holds one shared composable lambda, built with a fixed group key and tracking turned off, that
 * wraps the spacer slot content from ComposeLambda6.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultSettings4 {
    public static final ComposableLambda DEFAULT = new ComposableLambdaImpl(210148896, false, ComposeLambda6.spacerSlot);
}
