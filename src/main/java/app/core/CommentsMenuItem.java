/*
 * Four fixed entries of a comments menu, in declaration order.
 */
package app.core;

public enum CommentsMenuItem {
    ShowComments,
    BlockedUsers,
    ModerationSettings,
    BlockedWords
}
