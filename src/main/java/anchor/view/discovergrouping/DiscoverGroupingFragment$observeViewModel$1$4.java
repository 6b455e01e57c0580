/*
 * Observer for the nullable groupingTitle that writes the text into the toolbar's title label.
 * When no text can be found, bindTitle hides the label.
 */
package anchor.view.discovergrouping;

import anchor.widget.AnchorTextView;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

import res.AnchorResourceIds;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DiscoverGroupingFragment$observeViewModel$1$4 extends Lambda implements Function1 {
    public final DiscoverGroupingFragment fragment;

    @Override
    public Object invoke(Object p1)
    {
        String title = (String)p1;

        Toolbar toolbar = ((Toolbar)fragment.findCachedView(AnchorResourceIds.toolbar));

        // The label is found on the cached toolbar at each emission; the label itself is not
        // cached.
        AnchorTextView toolbarTitle = (AnchorTextView)toolbar.findViewById(AnchorResourceIds.toolbarTitle);
        Intrinsics.checkNotNullExpressionValue(toolbarTitle, "toolbar.toolbarTitle");

        // Fall back to the title passed in the arguments
        if(title == null) {
            title = fragment.getTitle();
        }

        // This is the same binding onViewCreated uses for the initial title. A null emission
        // therefore shows the TITLE argument again, or hides the label when that argument is also
        // absent.
        fragment.bindTitle(toolbarTitle, title);
        return Unit.INSTANCE;
    }

    public DiscoverGroupingFragment$observeViewModel$1$4(DiscoverGroupingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
