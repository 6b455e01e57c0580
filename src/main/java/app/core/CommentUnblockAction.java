/*
 * Singleton layout spec for the comment "unblock" item. It pairs the UNBLOCK moderation action
 * with its item text and action label strings and shows no icon.
 */
package app.core;

import fm.anchor.android.R;

public final class CommentUnblockAction extends LayoutSpec {
    /**
     * Extra text and extra label are left null, and the final int is passed to LayoutSpec
     * unchanged.
     */
    public static final CommentUnblockAction INSTANCE = new CommentUnblockAction(CommentModerationAction.UNBLOCK, new TextResource(R.string.comments_unblock_item), new TextResource(R.string.comments_unblock_item_action_label), NoIconPair.INSTANCE, null, null, 496);

    public CommentUnblockAction(ActionType actionType, TextResource text, TextResource actionLabel, IconPair iconPair, TextResource extraText, TextResource extraLabel, int i) {
        super(actionType, text, actionLabel, iconPair, extraText, extraLabel, i);
    }
}
