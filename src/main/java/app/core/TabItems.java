/*
 * Holds one static LayoutSpecGroup built from the EDIT_OPTION and DELETE_OPTION specs.
 */
package app.core;

import app.core.jw1;

public abstract class TabItems {
    public static final LayoutSpecGroup TABS = new LayoutSpecGroup(jw1.i0(new LayoutSpec[]{PollEditAction.EDIT_OPTION, PollDeleteAction.DELETE_OPTION}));
}
