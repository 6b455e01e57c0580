package app.core;

/**
 * Screen source combining a scope holder and error transformation.
 */
public interface ScreenSource extends ScopeHolder, ErrorTransformer {
}
