package app.core;

/**
 * Declares no members of its own beyond those of kotlin.Function.
 */
public interface Marker18 extends kotlin.Function {
}
