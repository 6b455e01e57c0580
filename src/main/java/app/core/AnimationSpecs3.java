package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AnimationSpecs3 {
    public static final ComposableLambda fadeSpec;
    public static final ComposableLambda slideSpec;

    static {
        // Each spec wraps a shared composable lambda with its own fixed integer key; false is
        // passed for both.
        fadeSpec = new ComposableLambdaImpl(-1623065378, false, AccountScreenComposables.AccountsTextRow);
        slideSpec = new ComposableLambdaImpl(-1947073761, false, AccountScreenComposables.AccountsIconRow);
    }
}
