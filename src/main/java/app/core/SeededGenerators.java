/*
 * Holds one composable lambda, created once when the class loads, that wraps the shared
 * EpisodeSectionLambda instance.
 */
package app.core;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SeededGenerators {
    public static final ComposableLambda defaultGenerator = ComposableLambdaKt.composableLambdaInstance(2110924614, false, EpisodeSectionLambda.INSTANCE);
}
