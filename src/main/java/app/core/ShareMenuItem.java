/*
 * Defines the share menu entry as one LayoutSpec constant, built in a static block. It uses the
 * SHARE action, the share label and action-label strings, the share icon, no chip or notification,
 * and a fixed mask.
 */
package app.core;

import fm.anchor.android.R;

public final class ShareMenuItem extends LayoutSpec {

  public static final ShareMenuItem SHARE;

  public ShareMenuItem(final MenuAction type, final TextResource label, final TextResource description, final IconPair icon, final TextResource chip, final TextResource notification, final int mask) {
    super(type, label, description, icon, chip, notification, mask);
  }

  static {
    MenuAction type = MenuAction.SHARE;
    TextResource label = new TextResource(R.string.share_menu_item);
    ShareAndroidIcon icon = ShareAndroidIcon.icon;
    SHARE = new ShareMenuItem(type, label, new TextResource(R.string.share_menu_item_action_label), icon, null, null, 496);
  }
}
