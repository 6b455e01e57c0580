/*
 * Provides one shared MediaTypeParser subtype instance, created when the class loads.
 */
package app.core;

public final class DefaultSingleton extends MediaTypeParser {

	public static final DefaultSingleton INSTANCE;

	static {
		INSTANCE = new DefaultSingleton();
	}
}
