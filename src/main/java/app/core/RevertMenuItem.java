/*
 * Defines a shared REVERT menu entry with its action, label and action-label strings, undo icon,
 * no extra or secondary text, and mask 496, all passed unchanged to LayoutSpec.
 */
package app.core;

import fm.anchor.android.R;

public final class RevertMenuItem extends LayoutSpec {
    public static final RevertMenuItem REVERT = new RevertMenuItem(MenuAction.REVERT, new TextResource(R.string.revert_menu_item), new TextResource(R.string.revert_menu_item_action_label), UndoIcon.icon, null, null, 496);

    public RevertMenuItem(ActionType actionType, TextResource label, TextResource actionLabel, IconPair iconPair, TextResource extraText, TextResource secondaryText, int mask) {
        super(actionType, label, actionLabel, iconPair, extraText, secondaryText, mask);
    }
}
