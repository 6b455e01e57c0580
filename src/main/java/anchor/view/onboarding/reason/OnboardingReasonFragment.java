/*
 * Onboarding screen where the user picks a reason for coming: to listen, to learn about
 * podcasting, or to make a new podcast. Its own OnboardingReasonViewModel is created lazily in
 * this fragment's view model store, using a factory that onCreate takes from the hosting
 * OnboardingActivity. In onViewCreated, that view model is handed the activity-scoped
 * OnboardingViewModel. Showing the view marks post-onboarding as seen and logs the screen. Each
 * button then passes a matching OnboardingReason to the reason view model; the listen choice also
 * carries the deeplink type and data.
 */
package anchor.view.onboarding.reason;

import analytics.MParticleEventLogger;

import anchor.view.BaseFragment;
import anchor.view.onboarding.OnboardingViewModel;
import anchor.widget.AnchorTextView;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import anchor.view.onboarding.OnboardingActivity;

import com.mparticle.MParticle;


import anchor.service.prefs.FeatureFlag;

import fm.anchor.android.R;


import anchor.api.DeeplinkInfo;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import anchor.service.prefs.UserPreferences;


public final class OnboardingReasonFragment extends BaseFragment {
    /**
     * Cache used by getCachedView, emptied whenever the view is destroyed.
     */
    public Map<Integer,View> viewsById;
    /**
     * Set in onCreate; until then it is null, and any factory lookup throws an
     * uninitialized-property exception.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Resolved on the first getViewModel call and reused afterwards, so repeated calls in one
     * handler get the same instance.
     */
    public final Lazy viewModelLazy;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final OnboardingReasonViewModel getViewModel() {
        return (OnboardingReasonViewModel)this.viewModelLazy.getValue();
    }

    public OnboardingReasonFragment() {
        super(R.layout.fragment_onboarding_reason);
        this.viewsById = new LinkedHashMap<Integer,View>();
        // Reads viewModelFactory only when the view model is first requested, which lets the
        // constructor build the lazy before onCreate has set the factory.
        final class ViewModelFactoryFunction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ViewModelProvider.Factory factory = OnboardingReasonFragment.this.viewModelFactory;
                if (factory != null) {
                    return factory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
            }

            public ViewModelFactoryFunction() {
                super(0);
            }
        }
        ViewModelFactoryFunction factoryProducer = new ViewModelFactoryFunction();
        FragmentOwnerFunction fragmentOwnerFunction = new FragmentOwnerFunction(this);
        // The store comes from this fragment through FragmentOwnerFunction, so the reason view
        // model is scoped to the fragment, unlike the activity-scoped OnboardingViewModel fetched
        // in onViewCreated.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OnboardingReasonViewModel.class), new ViewModelStoreFunction(fragmentOwnerFunction), this::getDefaultViewModelCreationExtras, factoryProducer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any getViewModel or viewModelFactory use in onViewCreated.
        // The hosting onboarding activity holds the injected view model factory.
        this.viewModelFactory = ((OnboardingActivity) this.requireActivity()).getViewModelFactory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; without clearing, a recreated view would
        // get the old views back.
        this.viewsById.clear();
    }

    /**
     * Empties the cache without a lifecycle change; the next getCachedView calls look each view up
     * again.
     */
    public void clearViewCache() {
        this.viewsById.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view,"view");
        super.onViewCreated(view, savedInstanceState);
        // From here on OnboardingViewModel.shouldShowPostonboarding returns false, even if the
        // user leaves without choosing; apply updates memory at once and writes to disk in the
        // background.
        UserPreferences.INSTANCE.getPreferences().edit().putBoolean("didSeePostonboarding", true).apply();

        // Logged twice: as an MParticle screen view and as a screen_viewed Navigation event, each
        // skipped when MParticle is not started.
        String screenName = "post_onboarding_reason";
        MParticle mParticle = MParticle.getInstance();
        if (mParticle != null) {
            mParticle.logScreen(screenName,null);
        }

        LinkedHashMap<String, String> attributes = new LinkedHashMap<>();
        attributes.put("screen_name", screenName);
        MParticle.EventType type = MParticle.EventType.Navigation;
        Intrinsics.checkNotNullParameter(type,"type");
        MParticle mParticle2 = MParticle.getInstance();
        if (mParticle2 != null) {
            MParticleEventLogger.logEvent("screen_viewed",type,attributes,mParticle2);
        }

        OnboardingReasonViewModel viewModel = this.getViewModel();
        FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity,"requireActivity()");
        // Checked again here because the activity-level provider below needs the factory itself,
        // not the lazy that wraps it.
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // Shared with the hosting activity's onboarding flow
        OnboardingViewModel onboardingViewModel = (new ViewModelProvider(requireActivity, factory)).get(OnboardingViewModel.class);
        Objects.requireNonNull(viewModel);
        // Links the reason view model to the shared flow view model; this is the only place the
        // fragment sets it.
        viewModel.flowViewModel = onboardingViewModel;
        AnchorTextView headerTextView = (AnchorTextView)this.getCachedView(R.id.onboardingHeaderTextView);
        // getCachedView returns null when the id is missing from the layout, so this check fails
        // fast instead of failing later on a null header.
        Intrinsics.checkNotNullExpressionValue(headerTextView,"onboardingHeaderTextView");

        // Accessibility services announce the header as a heading.
        ViewCompat.setAccessibilityHeading(headerTextView, true);

        // The button is hidden, but it still gets its listener below.
        if (FeatureFlag.REMOVE_DISCOVER.isEnabled()) {
            ((LinearLayout)this.getCachedView(R.id.onboardingListenToPodcastsButton)).setVisibility(View.GONE);
        }

        ((LinearLayout)this.getCachedView(R.id.onboardingListenToPodcastsButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onListenToPodcastsClicked(OnboardingReasonFragment.this, v);
            }
        });
        ((LinearLayout)this.getCachedView(R.id.onboardingTellMeAboutPodcastingButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onTellMeAboutPodcastingClicked(OnboardingReasonFragment.this, v);
            }
        });
        ((LinearLayout)this.getCachedView(R.id.onboardingMakeNewPodcastButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onMakeNewPodcastClicked(OnboardingReasonFragment.this, v);
            }
        });
    }

    private static final void onListenToPodcastsClicked(OnboardingReasonFragment fragment, View v) {
        // Interaction is flagged before the choice is handled.
        // Listening opens the deferred deeplink the user came through, when there is one.
        DeeplinkInfo info = fragment.getViewModel().getDeeplinkInfo();
        // A missing info or type becomes an empty string; with no deferred deeplink the choice is
        // Listen("", {}).
        String type = info != null && info.getDeeplinkType() != null ? info.getDeeplinkType() : "";
        // Copied into a fresh HashMap, so Listen always gets a non-null map of its own, even when
        // info or its data is absent.
        HashMap<String, String> data = new HashMap<>();
        if (info != null && info.getDeeplinkData() != null) {
            data.putAll(info.getDeeplinkData());
        }
        fragment.getViewModel().onReasonSelected(new OnboardingReasonViewModel.OnboardingReason.Listen(type, data));
    }

    private static final void onTellMeAboutPodcastingClicked(OnboardingReasonFragment fragment, View v) {
        fragment.getViewModel().onReasonSelected(OnboardingReasonViewModel.OnboardingReason.TellMeMore.INSTANCE);
    }

    private static final void onMakeNewPodcastClicked(OnboardingReasonFragment fragment, View v) {
        fragment.getViewModel().onReasonSelected(OnboardingReasonViewModel.OnboardingReason.NewPodcast.INSTANCE);
    }

    /**
     * Returns the cached view, or else looks the id up under the current root and caches it. An id
     * that is not found, or a call made before the view exists, returns null and caches nothing,
     * so a later call tries again.
     */
    public View getCachedView(int id) {
        View cachedView = this.viewsById.get(id);
        View result;
        if (cachedView == null) {
            View rootView = this.getView();
            View foundView;
            if (rootView != null) {
                foundView = rootView.findViewById(id);
                result = foundView;
                if (foundView != null) {
                    this.viewsById.put(id, foundView);
                    result = foundView;
                }
            } else {
                result = null;
            }
        } else {
            result = cachedView;
        }
        return result;
    }
}
