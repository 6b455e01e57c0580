/*
 * Observer for the view model's isLoading flag: it shows the progress bar while the flag is true
 * and sets it to GONE, taking it out of layout, when false.
 */
package anchor.view.discovergrouping;

import android.view.View;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

import res.AnchorResourceIds;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DiscoverGroupingFragment$observeViewModel$1$1 extends Lambda implements Function1 {
    public final DiscoverGroupingFragment fragment;

    @Override
    public Object invoke(Object p1)
    {
        Boolean isLoading = (Boolean)p1;
        // Goes through the fragment's view cache, so only the first lookup per id searches the
        // view tree.
        ProgressBar progressBar =
                ((ProgressBar)fragment.findCachedView(AnchorResourceIds.discoverGroupingProgressBar));

        // A null emission fails here instead of hiding the bar.
        Intrinsics.checkNotNullExpressionValue(isLoading, "isVisible");
        int visibility = isLoading.booleanValue() ? View.VISIBLE : View.GONE;
        progressBar.setVisibility(visibility);

        return Unit.INSTANCE;
    }

    public DiscoverGroupingFragment$observeViewModel$1$1(DiscoverGroupingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
