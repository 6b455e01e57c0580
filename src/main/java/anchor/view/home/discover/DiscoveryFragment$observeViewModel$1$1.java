/*
 * Observes the view model's showContent value and, whatever Boolean arrives, stops the
 * swipe-refresh spinner.
 */
package anchor.view.home.discover;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DiscoveryFragment$observeViewModel$1$1 extends Lambda implements Function1 {
    public final DiscoveryFragment fragment;

    public DiscoveryFragment$observeViewModel$1$1(DiscoveryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        DiscoveryFragment discoveryFragment = this.fragment;
        KProperty<Object>[] properties = DiscoveryFragment.delegatedProperties;
        // Because this runs on every emission, a pull-to-refresh spinner stops as soon as the view
        // model publishes any content state.
        discoveryFragment.getSwipeRefresh().setRefreshing(false);
        return Unit.INSTANCE;
    }
}
