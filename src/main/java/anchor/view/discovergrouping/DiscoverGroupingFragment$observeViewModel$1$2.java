/*
 * Observer for groupingResult: each emitted category replaces the fragment's list rows through
 * populateCategory, and a null category leaves the list unchanged.
 */
package anchor.view.discovergrouping;

import anchor.api.model.DiscoveryCategory;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DiscoverGroupingFragment$observeViewModel$1$2 extends Lambda implements Function1 {
    public final DiscoverGroupingFragment fragment;

    @Override
    public Object invoke(Object p1)
    {
        DiscoveryCategory category = (DiscoveryCategory)p1;
        // populateCategory also notifies the adapter, so the list redraws only for a non-null
        // category.
        DiscoverGroupingFragment.populateCategory(fragment, category);
        return Unit.INSTANCE;
    }

    public DiscoverGroupingFragment$observeViewModel$1$2(DiscoverGroupingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
