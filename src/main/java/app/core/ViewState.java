/*
 * Snapshot of a tab's layout and enabled flag, taken from TabSettings, plus an expanded flag.
 */
package app.core;

public final class ViewState {

	public final InteractState layout;

	public final boolean isEnabled;

	public final boolean isExpanded;

    public ViewState(TabSettings settings, boolean isExpanded) {
        this.isExpanded = isExpanded;
        // Read once here, so later changes in settings don't reach this object.
        this.layout = settings.getLayout();
        this.isEnabled = settings.isEnabled();
    }
}
