package app.core;

/**
 * Adds no members of its own beyond those of kotlin.Function.
 */
public interface SharedMarker extends kotlin.Function {
}
