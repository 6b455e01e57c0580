package app.core;

public abstract class AnimationSpecs3 {
    public static final ComposableFunction fadeSpec;
    public static final ComposableFunction slideSpec;

    static {
        // Each spec wraps a shared composable lambda with its own fixed integer key; false is
        // passed for both.
        fadeSpec = new ComposableFunction(AccountScreenComposables.AccountsTextRow, -1623065378, false);
        slideSpec = new ComposableFunction(AccountScreenComposables.AccountsIconRow, -1947073761, false);
    }
}
