package app.core;

/**
 * Holds one shared composable instance that all callers reuse.
 */
public abstract class AuthHolder {
	public static final ComposableFunction accountsStatusRow = new ComposableFunction(AccountScreenComposables.CONTENT, 269780792, false);
}
