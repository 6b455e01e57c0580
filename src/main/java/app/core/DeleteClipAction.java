/*
 * Provides one shared menu action for deleting a clip, built from the delete label and
 * action-label string resources, with no icon and no tooltip texts. The trailing 496 is passed to
 * LayoutSpec unchanged.
 */
package app.core;

import fm.anchor.android.R;

public final class DeleteClipAction extends LayoutSpec {
    public static final DeleteClipAction INSTANCE = new DeleteClipAction(
            ClipActionType.DELETE,
            new TextResource(R.string.clip_delete_menu_item),
            new TextResource(R.string.clip_delete_menu_item_action_label),
            NoIcon.INSTANCE,
            null,
            null,
            496
    );

    public DeleteClipAction(ActionType actionType, TextResource label, TextResource contentDescription, IconPair icon, TextResource tooltipText, TextResource tooltipState, int i) {
        super(actionType, label, contentDescription, icon, tooltipText, tooltipState, i);
    }
}
