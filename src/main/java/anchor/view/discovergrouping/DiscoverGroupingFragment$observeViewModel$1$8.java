/*
 * Observer for cta that wires the toolbar's call-to-action button to a CtaClickListener built from
 * the emitted DiscoverCTA and this fragment.
 */
package anchor.view.discovergrouping;

import helpers.CtaClickListener;

import anchor.api.model.DiscoverCTA;
import anchor.widget.AnchorTextView;

import androidx.appcompat.widget.Toolbar;

import res.AnchorResourceIds;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DiscoverGroupingFragment$observeViewModel$1$8 extends Lambda implements Function1 {
    public final DiscoverGroupingFragment fragment;

    @Override
    public Object invoke(Object p1)
    {
        DiscoverCTA cta = (DiscoverCTA)p1;

        AnchorTextView ctaHeaderButton =
                (AnchorTextView)((Toolbar)fragment.findCachedView(AnchorResourceIds.toolbar)).findViewById(AnchorResourceIds.ctaHeaderButton);

        // Each emission replaces the earlier listener, so a tap acts on the latest CTA. Text and
        // visibility come from the separate ctaTitle and hasCtaDeeplink observers.
        ctaHeaderButton.setOnClickListener(new CtaClickListener(cta, fragment));
        return Unit.INSTANCE;
    }

    public DiscoverGroupingFragment$observeViewModel$1$8(DiscoverGroupingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
