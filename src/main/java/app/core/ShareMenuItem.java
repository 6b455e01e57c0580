package app.core;

import fm.anchor.android.R;

public final class ShareMenuItem extends LayoutSpec {

  public static final ShareMenuItem SHARE;

  public ShareMenuItem(final MenuAction type, final TextSpec label, final TextSpec description, final IconPair icon, final TextSpec chip, final TextSpec notification, final int mask) {
    super(type, label, description, icon, chip, notification, mask);
  }

  static {
    ActionType type = ActionType.SHARE;
    TextSpec label = new TextSpec(R.string.share_menu_item);
    ShareAndroidIcon icon = ShareAndroidIcon.DEFAULT;
    // Shared SHARE entry with a label, an action label and the default share icon. It has no chip
    // and no notification text.
    SHARE = new ShareMenuItem(type, label, new TextSpec(R.string.share_menu_item_action_label), icon, null, null, 496);
  }
}
