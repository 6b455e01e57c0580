/*
 * Builds navigation screens for the main activity, choosing by the mode fixed at construction.
 * Mode 0 derives a link from the current show's onboarding state and tags the screen zero_state;
 * every other mode uses NoLinkable and the logout tag. Both branches need the activity's
 * appSession and throw an uninitialized-property error when it is null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.spotify.app.s4p.main.applications.s4p.MainActivity;
import com.spotify.s4p.identity.models.CoverArt;
import com.spotify.s4p.identity.models.OnboardingState;

public final class OnboardingScreenFactory implements ScreenFactory6 {
    public final MainActivity activity;
    public final Navigator2 navigator;
    public final Navigator viewModelFactory;
    public final int mode;

    public OnboardingScreenFactory(MainActivity mainActivity, Navigator2 navigator2, Navigator vmFactory, int i) {
        this.mode = i;
        this.activity = mainActivity;
        this.navigator = navigator2;
        this.viewModelFactory = vmFactory;
    }

    @Override
    public NavigationScreen createScreen(MainActivity activity, LayoutInflater inflater, FrameLayout container, Object obj) {
        Linkable linkable;
        String str = "";
        switch (this.mode) {
            case 0:
                Bundle bundleExtras = (Bundle) obj;
                ApiProvider2 apiProvider2 = this.activity.navController;
                // A missing navController or show leaves the state null, which falls through to
                // BooleanLinkable.
                ShowItem showItemCurrentShow = apiProvider2 != null ? apiProvider2.currentShow() : null;
                OnboardingState onboardingState;
                ResolvedState resolvedState;
                if (showItemCurrentShow != null && (onboardingState = showItemCurrentShow.getOnboardingState()) != null) {
                    resolvedState = onboardingState.resolve();
                } else {
                    resolvedState = null;
                }
                // The ordinal table maps the resolved state to a case number, with -1 when nothing
                // resolved. Cases 1 and 2 can only occur with a non-null show, so
                // showItemCurrentShow is used below without a check.
                int i = resolvedState == null ? -1 : EnumOrdinalMap2.resolvedStateOrdinals[resolvedState.ordinal()];
                if (i == 1) {
                    CoverArt coverArt = showItemCurrentShow.getCoverArt();
                    // Without cover art, the image URL is the empty string.
                    String str2 = coverArt != null ? coverArt.large.url : str;
                    linkable = new SizedLinkable(2, 20, str2, true);
                } else if (i == 2) {
                    CoverArt coverArt2 = showItemCurrentShow.getCoverArt();
                    String str3 = coverArt2 != null ? coverArt2.large.url : str;
                    linkable = new SizedLinkable(3, 16, str3, true);
                } else {
                    linkable = new BooleanLinkable(true);
                }
                MainActivity mainActivity = this.activity;
                UrlNavHandler urlNavHandler = mainActivity.appSession;
                if (urlNavHandler != null) {
                    // The container takes the activity passed in, but its lifecycle scope and nav
                    // handler come from the activity this factory holds.
                    return new NavigationContainer(activity, inflater, mainActivity.lifecycleScope, bundleExtras, this.navigator, this.viewModelFactory, linkable, "zero_state", urlNavHandler);
                }
                // This call always throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("urlNavHandler");
                throw null;
            default:
                Bundle bundleExtras2 = (Bundle) obj;
                MainActivity mainActivity2 = this.activity;
                UrlNavHandler urlNavHandler2 = mainActivity2.appSession;
                if (urlNavHandler2 != null) {
                    return new NavigationContainer(activity, inflater, mainActivity2.lifecycleScope, bundleExtras2, this.navigator, this.viewModelFactory, NoLinkable.INSTANCE, "logout", urlNavHandler2);
                }
                Intrinsics.throwUninitializedPropertyAccessException("urlNavHandler");
                throw null;
        }
    }
}
