/*
 * Binds the view model's grouping header to the toolbar's prefix label. The label is found on the
 * cached toolbar, and its visibility follows bindTitle, so the label is hidden when no text is
 * available.
 */
package anchor.view.discovergrouping;

import anchor.widget.AnchorTextView;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

import res.AnchorResourceIds;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Shows the grouping header in the prefix label; a null header falls back to the title prefix argument.
 */
public final class DiscoverGroupingFragment$observeViewModel$1$5 extends Lambda implements Function1 {
    public final DiscoverGroupingFragment fragment;

    @Override
    public Object invoke(Object p1)
    {
        String title = (String)p1;

        Toolbar toolbar = ((Toolbar)fragment.findCachedView(AnchorResourceIds.toolbar));

        AnchorTextView toolbarTitlePrefix = (AnchorTextView)toolbar.findViewById(AnchorResourceIds.toolbarTitlePrefix);
        // Fails at once if the toolbar layout has no prefix label.
        Intrinsics.checkNotNullExpressionValue(toolbarTitlePrefix, "toolbar.toolbarTitlePrefix");

        // With no arguments, or no TITLE_PREFIX stored, title stays null and bindTitle hides the
        // label.
        if (title == null && fragment.getArguments() != null) {
            title = fragment.getArguments().getString("TITLE_PREFIX");
        }

        fragment.bindTitle(toolbarTitlePrefix, title);
        return Unit.INSTANCE;
    }

    public DiscoverGroupingFragment$observeViewModel$1$5(DiscoverGroupingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
