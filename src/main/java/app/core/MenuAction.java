package app.core;

/**
 * The episode menu actions: RevertMenuItem and ShareMenuItem carry them as their LayoutSpec screen, and the episode
 * edit effect handler (which names the constants SettingsSortOrder) branches on them.
 */
public enum MenuAction implements ActionType {
    DELETE,
    REVERT,
    VIEW_IN_SPOTIFY,
    SHARE,
    EDIT
}
