package app.core;

import fm.anchor.android.R;

public final class PollDeleteAction extends LayoutSpec {
    public static final PollDeleteAction DELETE_OPTION;

    static {
        CommentAction commentAction = CommentAction.DELETE;
        TextSpec text = new TextSpec(R.string.polls_delete_option);
        IconPairs icons = IconPairs.NONE;
        // Label and talkback use separate strings. No icons are set, and transform and
        // suggestedRoute are null.
        DELETE_OPTION = new PollDeleteAction(commentAction, text, new TextSpec(R.string.polls_delete_option_action_label), icons, null, null, 496);
    }

    public PollDeleteAction(ActionType type, TextSpec text, TextSpec talkback, IconPair icons, TextSpec transform, TextSpec suggestedRoute, int i) {
        super(type, text, talkback, icons, transform, suggestedRoute, i);
    }
}
