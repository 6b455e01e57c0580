/*
 * Immutable value holding what is shown for one page entry, with value-based equals and hashCode
 * over all eight fields and a copy helper that can replace count and visibility.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayState {
    public final ShowRef page;
    public final String title;
    public final String subtitle;
    public final String url;
    public final String label;
    public final boolean selected;
    public final int count;
    public final boolean visible;

    public DisplayState(ShowRef page, String title, String subtitle, String url, String label, boolean selected, int count, boolean visible) {
        this.page = page;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.label = label;
        this.selected = selected;
        this.count = count;
        this.visible = visible;
    }

    /**
     * Keeps every field from state except visible, which always comes from the argument, and
     * count, which comes from the argument unless bit 64 of mask is set. Example: copy(s, 5,
     * false, 64) keeps s.count and sets visible to false, while mask 0 takes 5.
     */
    public static DisplayState copy(DisplayState state, int count, boolean visible, int mask) {
        ShowRef page = state.page;
        String title = state.title;
        String subtitle = state.subtitle;
        String url = state.url;
        String label = state.label;
        boolean selected = state.selected;
        if ((mask & 64) != 0) {
            count = state.count;
        }
        return new DisplayState(page, title, subtitle, url, label, selected, count, visible);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DisplayState)) {
                return false;
            }
            DisplayState displayState = (DisplayState) other;
            // page is compared with equals and must be non-null; the four strings may be null on
            // either side.
            if (!this.page.equals(displayState.page) || !Intrinsics.areEqual(this.title, displayState.title) || !Intrinsics.areEqual(this.subtitle, displayState.subtitle) || !Intrinsics.areEqual(this.url, displayState.url) || !Intrinsics.areEqual(this.label, displayState.label) || !(this.selected == displayState.selected) || this.count != displayState.count || this.visible != displayState.visible) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        int l = MiscHelpers.hashString(this.label, MiscHelpers.hashString(this.url, MiscHelpers.hashString(this.subtitle, MiscHelpers.hashString(this.title, this.page.hashCode() * 31, 31), 31), 31), 31);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so selected and
        // visible hash the same way a Boolean would.
        int i = 1231;
        if (this.selected) {
            result = 1231;
        } else {
            result = 1237;
        }
        int result2 = (l + result) * 31;
        int count = this.count;
        // A count of 0 contributes 0; any other count goes through hashOrdinal.
        int i3 = (result2 + (count == 0 ? 0 : ComposerChangeCheck.hashOrdinal(count))) * 31;
        if (!this.visible) {
            i = 1237;
        }
        return i3 + i;
    }
}
