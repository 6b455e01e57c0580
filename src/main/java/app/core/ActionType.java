package app.core;

/**
 * The kind of a menu action (ClipActionType and the comment moderation actions name one); LayoutSpec
 * keeps it as the entry's screen.
 */
public interface ActionType {
}
