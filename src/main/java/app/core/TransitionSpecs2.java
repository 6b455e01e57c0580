package app.core;

public abstract class TransitionSpecs2 {
    public static final ComposableFunction fadeInSpec;
    public static final ComposableFunction fadeOutSpec;
    public static final ComposableFunction scaleSpec;

    static {
        // Each spec pairs a shared composable lambda with its own fixed integer key; none passes
        // true.
        fadeInSpec = new ComposableFunction(SettingsComposableLambda.boxButton, -590740441, false);
        fadeOutSpec = new ComposableFunction(SettingsComposableLambda.progressIndicator, 1247441235, false);
        scaleSpec = new ComposableFunction(EpisodeSectionLambda.ShowEmptyState, 1648801034, false);
    }
}
