/*
 * Observes the view model's hasFavorites flag and shows the toolbar favorites button only while it
 * is TRUE.
 */
package anchor.view.home.discover;

import anchor.widget.AnchorTextView;

import ids.AnchorResourceIds;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryFragment$observeViewModel$1$4 extends Lambda implements Function1 {
    public final DiscoveryFragment fragment;

    public DiscoveryFragment$observeViewModel$1$4(DiscoveryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean hasFavorites = (Boolean) obj;
        ((AnchorTextView) this.fragment.findCachedViewById(AnchorResourceIds.toolbarFavoritesButton)).setVisibility(Intrinsics.areEqual(hasFavorites, Boolean.TRUE) ? 0 : 8);
        return Unit.INSTANCE;
    }
}
