/*
 * Holds two shared instances, each built once at class load with a fixed argument.
 */
package app.core;

public abstract class ConfigHolder {
    public static final MixedHandler defaultDispatcher = new MixedHandler(18);
    public static final GraphicsLayer defaultExecutor = new GraphicsLayer(9);
}
