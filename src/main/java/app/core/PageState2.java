/*
 * Holds four color sets as an immutable value compared field by field. withTitle copies a state
 * with only the title replaced. equals and hashCode use all four fields in the same order, so
 * equal states hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PageState2 {
    public final ColorGroup title;

    public final ComponentColors subtitle;

    public final StateColors primaryAction;

    public final ExtraColors secondaryAction;

    public PageState2(ColorGroup title, ComponentColors subtitle, StateColors primaryAction, ExtraColors secondaryAction) {
        this.title = title;
        this.subtitle = subtitle;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    public static PageState2 withTitle(PageState2 state, ColorGroup title) {
        return new PageState2(title, state.subtitle, state.primaryAction, state.secondaryAction);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageState2)) {
            return false;
        }
        PageState2 state = (PageState2) other;
        // Intrinsics.areEqual handles null on either side before falling back to equals.
        return Intrinsics.areEqual(this.title, state.title)
                && Intrinsics.areEqual(this.subtitle, state.subtitle)
                && Intrinsics.areEqual(this.primaryAction, state.primaryAction)
                && Intrinsics.areEqual(this.secondaryAction, state.secondaryAction);
    }

    @Override
    public final int hashCode() {
        // Computes ((title·31 + subtitle)·31 + primaryAction)·31 + secondaryAction; for example,
        // hashes 1, 2, 3 and 4 give ((31+2)·31+3)·31+4 = 31810.
        int hash = this.title.hashCode() * 31;
        hash = (this.subtitle.hashCode() + hash) * 31;
        hash = (this.primaryAction.hashCode() + hash) * 31;
        return this.secondaryAction.hashCode() + hash;
    }
}
