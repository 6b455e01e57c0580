/*
 * Owner producer for the lazy view model. It returns the fragment itself, so the view model lives
 * in this fragment's own store.
 */
package anchor.view.discovergrouping;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DiscoverGroupingFragment$special$$inlined$viewModels$default$1 extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke()
    {
        return fragment;
    }

    public DiscoverGroupingFragment$special$$inlined$viewModels$default$1(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
