/*
 * UI element contract exposing flag queries (visible, playing, pinned, open, expanded, enabled,
 * collapsed), a status value, and withOwner, copy and withTheme, each returning an Interactive.
 */
package app.core;

public interface Interactive extends UiElement {
    Interactive withOwner();

    Interactive copy();

    boolean isVisible();

    boolean isPlaying();

    boolean isPinned();

    boolean isOpen();

    boolean isExpanded();

    boolean isEnabled();

    boolean isCollapsed();

    StatusValue getStatus();

    Interactive withTheme(ThemeSpec theme);
}
