/*
 * Zero-argument function that returns the fragment it was built with; OnboardingReasonFragment
 * uses it to name itself as the owner of the view model store.
 */
package anchor.view.onboarding.reason;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentOwnerFunction extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentOwnerFunction(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
