package app.core;

/**
 * Marker interface that adds nothing to kotlin.Function.
 */
public interface ExtendedListener extends kotlin.Function {
}
