/*
 * Provides DELETE_OPTION, a LayoutSpec built from CommentAction.DELETE, the delete-option text and
 * its talkback label, with IconPairs.NONE for icons and null for the last two text slots. The
 * trailing 496 is passed unchanged to the LayoutSpec constructor.
 */
package app.core;

import fm.anchor.android.R;

public final class PollDeleteAction extends LayoutSpec {
    public static final PollDeleteAction DELETE_OPTION;

    static {
        CommentAction commentAction = CommentAction.DELETE;
        TextResource text = new TextResource(R.string.polls_delete_option);
        IconPairs icons = IconPairs.NONE;
        DELETE_OPTION = new PollDeleteAction(commentAction, text, new TextResource(R.string.polls_delete_option_action_label), icons, null, null, 496);
    }

    public PollDeleteAction(ActionType type, TextResource text, TextResource talkback, IconPair icons, TextResource transform, TextResource suggestedRoute, int i) {
        super(type, text, talkback, icons, transform, suggestedRoute, i);
    }
}
