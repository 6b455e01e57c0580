package app.core;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class TransitionSpecs2 {
    public static final ComposableLambda fadeInSpec;
    public static final ComposableLambda fadeOutSpec;
    public static final ComposableLambda scaleSpec;

    static {
        // Each spec pairs a shared composable lambda with its own fixed integer key; none passes
        // true.
        fadeInSpec = ComposableLambdaKt.composableLambdaInstance(-590740441, false, SettingsComposableLambda.boxButton);
        fadeOutSpec = ComposableLambdaKt.composableLambdaInstance(1247441235, false, SettingsComposableLambda.progressIndicator);
        scaleSpec = ComposableLambdaKt.composableLambdaInstance(1648801034, false, EpisodeSectionLambda.ShowEmptyState);
    }
}
