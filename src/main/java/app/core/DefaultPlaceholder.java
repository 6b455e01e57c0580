/*
 * Shared single instance of a UiHelpers3 subclass that adds no members.
 */
package app.core;

public final class DefaultPlaceholder extends UiHelpers3 {
    public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();
}
