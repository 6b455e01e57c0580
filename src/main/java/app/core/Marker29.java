package app.core;

/**
 * Identity marker of the SharedInstance2 and WrappedState values; compared with equals only.
 */
public interface Marker29 {
}
