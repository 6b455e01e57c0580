/*
 * Holds one shared ValueTransformer around ShimmerDefault.INSTANCE, created once at class load.
 */
package app.core;

public abstract class DefaultHolder2 {
	public static final ValueTransformer defaultTransformer = new ValueTransformer(ShimmerDefault.INSTANCE);

	public DefaultHolder2() {
	}
}
