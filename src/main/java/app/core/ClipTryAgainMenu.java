/*
 * Menu layout spec for a clip's try-again action. TRY_AGAIN is a prebuilt instance with two
 * string-resource labels, no icon, no secondary or tertiary text, and flags 496. The constructor
 * passes all seven values unchanged to LayoutSpec.
 */
package app.core;

import fm.anchor.android.R;

public final class ClipTryAgainMenu extends LayoutSpec {

    public static final ClipTryAgainMenu TRY_AGAIN = new ClipTryAgainMenu(
            ClipActionType.TRY_AGAIN,
            new TextResource(R.string.clip_try_again_menu_label),
            new TextResource(R.string.clip_try_again_menu_action_label),
            null,
            null,
            null,
            496
    );

    public ClipTryAgainMenu(ActionType type, TextResource label, TextResource actionLabel, IconPair icon, TextResource secondary, TextResource tertiary, int flags) {
        super(type, label, actionLabel, icon, secondary, tertiary, flags);
    }
}
