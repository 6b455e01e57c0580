/*
 * Observer for hasCtaDeeplink that shows the toolbar's call-to-action button only when the emitted
 * value is exactly true.
 */
package anchor.view.discovergrouping;

import anchor.widget.AnchorTextView;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

import res.AnchorResourceIds;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DiscoverGroupingFragment$observeViewModel$1$7 extends Lambda implements Function1 {
    public final DiscoverGroupingFragment fragment;

    @Override
    public Object invoke(Object p1)
    {
        Boolean isVisible = (Boolean)p1;

        AnchorTextView ctaHeaderButton = (AnchorTextView)((Toolbar)fragment.findCachedView(AnchorResourceIds.toolbar)).findViewById(AnchorResourceIds.ctaHeaderButton);
        // areEqual against Boolean.TRUE treats null like false, so a null emission hides the
        // button instead of failing. For example: null gives GONE, false gives GONE and true gives
        // VISIBLE.
        int visibility = Intrinsics.areEqual(isVisible, Boolean.TRUE) ? View.VISIBLE : View.GONE;
        ctaHeaderButton.setVisibility(visibility);

        return Unit.INSTANCE;
    }

    public DiscoverGroupingFragment$observeViewModel$1$7(DiscoverGroupingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
