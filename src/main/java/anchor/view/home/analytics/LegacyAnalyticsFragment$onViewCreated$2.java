/*
 * A bound reference to the fragment's onStateChanged, called with each AnalyticsState the view
 * model's state emits. It shows the progress bar only for a first load that has nothing to
 * display. Otherwise it replaces the adapter's whole list with the state's items and redraws it.
 */
package anchor.view.home.analytics;

import anchor.view.analytics.AnalyticsAdapter;
import anchor.view.analytics.model.AnalyticsState;

import android.util.Log;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

public final class LegacyAnalyticsFragment$onViewCreated$2 extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object o) {
        AnalyticsState state = (AnalyticsState) o;
        Intrinsics.checkNotNullParameter(state, "p0");
        LegacyAnalyticsFragment fragment = (LegacyAnalyticsFragment) this.receiver;
        Log.d("LegacyAnalyticsFragment", Intrinsics.stringPlus("updateState() called with: state = ", state));
        // A refresh over existing data still shows the list: isLoading true with 3 items takes the
        // else branch, and only isLoading with 0 items shows the spinner.
        if (state.isLoading && state.items.isEmpty()) {
            ((ProgressBar) fragment.progressBar$delegate.getValue(fragment, LegacyAnalyticsFragment.properties[1])).setVisibility(0);
            fragment.getRecyclerView().setVisibility(8);
        } else {
            ((ProgressBar) fragment.progressBar$delegate.getValue(fragment, LegacyAnalyticsFragment.properties[1])).setVisibility(8);
            fragment.getRecyclerView().setVisibility(0);
            AnalyticsAdapter adapter = fragment.analyticsAdapter;
            // analyticsAdapter is assigned in onCreate; if a state arrives before that, this
            // throws UninitializedPropertyAccessException rather than a NullPointerException.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsAdapter");
                throw null;
            }
            // Clear followed by addAll swaps the list wholesale, and notifyDataSetChanged then
            // rebinds every row because no diff is computed.
            adapter.items.clear();
            AnalyticsAdapter adapter1 = fragment.analyticsAdapter;
            if (adapter1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsAdapter");
                throw null;
            }
            adapter1.items.addAll(state.items);
            AnalyticsAdapter adapter2 = fragment.analyticsAdapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsAdapter");
                throw null;
            }
            adapter2.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    public LegacyAnalyticsFragment$onViewCreated$2(Object o) {
        // Arity 1 with the fragment as receiver; the name and JVM signature identify the
        // referenced method for reflection.
        super(1, o, LegacyAnalyticsFragment.class, "onStateChanged",
                "onStateChanged(Lanchor/view/analytics/model/AnalyticsState;)V", 0);
    }
}
