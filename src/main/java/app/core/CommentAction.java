package app.core;

/**
 * The comment actions a LayoutSpec carries as its screen; CommentActionHandler2 sends a delete or an edit event
 * for them.
 */
public enum CommentAction implements ActionType {
    EDIT,
    DELETE
}
