/*
 * Observer for ctaTitle that writes the text onto the toolbar's call-to-action button. The
 * button's visibility is left to the hasCtaDeeplink observer.
 */
package anchor.view.discovergrouping;

import anchor.widget.AnchorTextView;

import androidx.appcompat.widget.Toolbar;

import res.AnchorResourceIds;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DiscoverGroupingFragment$observeViewModel$1$6 extends Lambda implements Function1 {
    public final DiscoverGroupingFragment fragment;

    @Override
    public Object invoke(Object p1)
    {
        String title = (String)p1;
        // Unlike the title observers, this has no null check on the found view and no fallback
        // text, so a null title goes straight to setText.
        AnchorTextView ctaHeaderButton = (AnchorTextView)((Toolbar)fragment.findCachedView(AnchorResourceIds.toolbar)).findViewById(AnchorResourceIds.ctaHeaderButton);
        ctaHeaderButton.setText(title);

        return Unit.INSTANCE;
    }

    public DiscoverGroupingFragment$observeViewModel$1$6(DiscoverGroupingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
