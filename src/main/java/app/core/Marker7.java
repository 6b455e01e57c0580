package app.core;

/**
 * Marker interface that adds no members to kotlin.Function.
 */
public interface Marker7 extends kotlin.Function {
}
