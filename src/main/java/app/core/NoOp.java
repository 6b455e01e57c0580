/*
 * Single shared instance of a UiHelpers3 subclass that adds no members of its own.
 */
package app.core;

@SuppressWarnings("ClassName")
public final class NoOp extends UiHelpers3 {
	public static final NoOp INSTANCE = new NoOp();
}
