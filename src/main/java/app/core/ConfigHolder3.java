/*
 * Holds one shared composable lambda wrapping SheetContent.INSTANCE, created once when the class
 * loads.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ConfigHolder3 {
    public static final ComposableLambda SESSION_CONFIG = new ComposableLambdaImpl(23139806, false, SheetContent.INSTANCE);
}
