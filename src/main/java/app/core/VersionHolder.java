/*
 * Holds two composable lambdas created once with fixed keys, one wrapping
 * SettingsComposableLambda.CONTENT and the other EpisodeSectionLambda.CONTENT.
 */
package app.core;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class VersionHolder {
	public static final ComposableLambda DEFAULT_V1 = ComposableLambdaKt.composableLambdaInstance(-1893959171, false, SettingsComposableLambda.CONTENT);
	public static final ComposableLambda DEFAULT_V2 = ComposableLambdaKt.composableLambdaInstance(-694642839, false, EpisodeSectionLambda.CONTENT);
}
