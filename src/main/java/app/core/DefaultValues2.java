/*
 * Holds one shared CommentActionTracker, created once when the class loads.
 */
package app.core;

public abstract class DefaultValues2 {
    public static final CommentActionTracker DEFAULT = new CommentActionTracker(6);
}
