package app.core;

import fm.anchor.android.R;

public final class RevertMenuItem extends LayoutSpec {
    /**
     * A shared single instance with no extra or secondary text. The mask is passed to LayoutSpec
     * as is.
     */
    public static final RevertMenuItem REVERT = new RevertMenuItem(MenuAction.REVERT, new ResourceText(R.string.revert_menu_item), new ResourceText(R.string.revert_menu_item_action_label), UndoIcon.icon, null, null, 496);

    public RevertMenuItem(ActionType actionType, ResourceText label, ResourceText actionLabel, IconPair iconPair, ResourceText extraText, ResourceText secondaryText, int mask) {
        super(actionType, label, actionLabel, iconPair, extraText, secondaryText, mask);
    }
}
