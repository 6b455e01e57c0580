package app.core;

/**
 * Declares no members of its own; it only names a distinct subtype of kotlin.Function.
 */
public interface ItemSource2 extends kotlin.Function {
}
