/*
 * Drives the discover network retry view from the view model's LoadingState. SUCCESS hides the
 * view. LOADING shows it with its loading state. ERROR shows it with its error state and attaches
 * a FragmentClickListener built with argument 1 to its retry button. Any other state leaves the
 * view unchanged.
 */
package anchor.view.home.discover;

import anchor.api.util.LoadingState;
import anchor.widget.NetworkRetryView;

import clicks.FragmentClickListener;

import ids.AnchorResourceIds;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryFragment$observeViewModel$1$3 extends Lambda implements Function1 {
    public final DiscoveryFragment fragment;

    public DiscoveryFragment$observeViewModel$1$3(DiscoveryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        LoadingState loadingState = (LoadingState) obj;
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        switch (loadingState) {
            case SUCCESS:
                ((NetworkRetryView) this.fragment.findCachedViewById(AnchorResourceIds.discoverNetworkRetryView)).setVisibility(8);
                break;
            case LOADING:
                ((NetworkRetryView) this.fragment.findCachedViewById(AnchorResourceIds.discoverNetworkRetryView)).setVisibility(0);
                ((NetworkRetryView) this.fragment.findCachedViewById(AnchorResourceIds.discoverNetworkRetryView)).showLoading();
                break;
            case ERROR:
                ((NetworkRetryView) this.fragment.findCachedViewById(AnchorResourceIds.discoverNetworkRetryView)).setVisibility(0);
                ((NetworkRetryView) this.fragment.findCachedViewById(AnchorResourceIds.discoverNetworkRetryView)).showError();
                NetworkRetryView retryView = (NetworkRetryView) this.fragment.findCachedViewById(AnchorResourceIds.discoverNetworkRetryView);
                // The retry listener is attached again on every ERROR emission, not just once at
                // setup. The favorites button uses the same listener class with argument 0.
                retryView.setOnRetryClickListener(new FragmentClickListener(this.fragment, 1));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
