package app.core;

/**
 * Two shared composable instances, each reused by every caller.
 */
public abstract class VersionHolder {
	public static final ComposableFunction DEFAULT_V1 = new ComposableFunction(SettingsComposableLambda.CONTENT, -1893959171, false);
	public static final ComposableFunction DEFAULT_V2 = new ComposableFunction(EpisodeSectionLambda.CONTENT, -694642839, false);
}
