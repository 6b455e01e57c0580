/*
 * Full-screen dialog that shows how far the signed-in user's first station is from the
 * unique-listener count needed to unlock sponsorships. When the view is created, it logs a screen
 * view and reads the station's Sponsorships from Realm. It uses the past-year and required
 * listener counts to fill the toolbar title, two count texts and a donut progress ring, then wires
 * three buttons. Each button handler calls getSponsorships again instead of keeping the values
 * read at creation, so it sees whatever Realm holds at click time. The share and how-to-grow
 * handlers first log an event tagged with this modal as the source view.
 */
package anchor.view.myprofile.money.views;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import analytics.MParticleEventLogger;
import util.MilestonesKt;

import anchor.api.model.ActivationListenerThreshold;
import anchor.api.model.Sponsorships;
import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.view.dialogs.fragments.BaseDialogFragment;
import anchor.widget.AnchorToolbar;
import anchor.widget.DonutProgress;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.mparticle.MParticle;

import anchor.persistence.RealmManager;

import fm.anchor.android.R;

import io.realm.RealmList;

import java.util.LinkedHashMap;
import java.util.Map;

import anchor.service.prefs.UserPreferences;

public final class SponsorshipsAwaitingListenerThresholdDialog extends BaseDialogFragment {
    /**
     * Cache of looked-up views keyed by view id; in this class it is only ever emptied, in
     * onDestroyView and clearBindings.
     */
    public Map<Integer,View> viewsById;

    public static final Companion companion = new Companion();

    @Override
    public Integer getThemeResId() {
        return R.style.FullScreenDialogTheme_Purple;
    }

    // Sponsorships of the first station of the signed-in user
    public final Sponsorships getSponsorships() {
        RealmManager realmProvider = RealmManager.INSTANCE;
        SharedPreferences preferences = UserPreferences.INSTANCE.getPreferences();
        RealmList<Station> stations;
        // Stays null when there is no user, no station list or an empty list; that null id is
        // still passed on to getSponsorships.
        Integer stationId = null;
        // The user is looked up with the USER_ID preference key against Realm.
        User user = MilestonesKt.getUser(preferences, "USER_ID",null,realmProvider);
        if (user != null && (stations = user.getStations()) != null) {
            // Only the first station counts; any further stations of the user are ignored.
            Station station = CollectionsKt.firstOrNull(stations);
            if (station != null) {
                stationId = station.getStationId();
            }
        }
        return realmProvider.getSponsorships(stationId);
    }

    public final void logSourceViewEvent(String eventName) {
        // Every event from this dialog carries source_view=unlock_sponsorships_modal, so the two
        // button events differ only by their event name.
        Map attributes = MapsKt.mapOf(new Pair("source_view","unlock_sponsorships_modal"));
        MParticle.EventType type = MParticle.EventType.Other;
        Intrinsics.checkNotNullParameter(type,"type");
        MParticle mParticle = MParticle.getInstance();
        // When MParticle has not been started, getInstance returns null and the event is dropped
        // without error.
        if (mParticle != null) {
            MParticleEventLogger.logEvent(eventName,type,attributes,mParticle);
        }
    }

    public SponsorshipsAwaitingListenerThresholdDialog() {
        viewsById = new LinkedHashMap<Integer,View>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater,"inflater");
        String screenName = "unlock_sponsorships_modal";
        Intrinsics.checkNotNullParameter(screenName,"screenName");
        MParticle mParticle = MParticle.getInstance();
        if (mParticle != null) {
            mParticle.logScreen(screenName,null);
        }
        // The same screen is recorded twice: once as an MParticle screen view and once as a
        // screen_viewed Navigation event with a screen_name attribute.
        MParticle.EventType type2 = MParticle.EventType.Navigation;
        LinkedHashMap map1 = MapsKt.linkedMapOf(new Pair("screen_name", screenName));
        Intrinsics.checkNotNullParameter(type2, "type");
        MParticle mParticle2 = MParticle.getInstance();
        if (mParticle2 != null) {
            MParticleEventLogger.logEvent("screen_viewed", type2, map1, mParticle2);
        }
        View view = inflater.inflate(R.layout.sponsorships_awaiting_listener_threshold_dialog, container);
        Sponsorships sponsorships = getSponsorships();
        int pastYearUniqueListeners;
        ActivationListenerThreshold activationListenerThreshold;
        Integer uniqueListeners;
        // Falls back to 0 when sponsorships, its threshold or the past-year count is missing; a
        // threshold reporting 30 past-year listeners gives 30, and no threshold gives 0.
        label54: {
            if (sponsorships != null) {
                activationListenerThreshold = sponsorships.getActivationListenerThreshold();
                if (activationListenerThreshold != null) {
                    uniqueListeners = activationListenerThreshold.getPastYearUniqueListeners();
                    if (uniqueListeners != null) {
                        pastYearUniqueListeners = uniqueListeners;
                        break label54;
                    }
                }
            }
            pastYearUniqueListeners = 0;
        }

        // Read from Realm a second time rather than reusing sponsorships; the required count falls
        // back to 0 in the same way.
        Sponsorships sponsorships2 = getSponsorships();
        final int requiredListeners;
        label45: {
            if (sponsorships2 != null) {
                activationListenerThreshold = sponsorships2.getActivationListenerThreshold();
                if (activationListenerThreshold != null) {
                    uniqueListeners = activationListenerThreshold.getRequiredUniqueListeners();
                    if (uniqueListeners != null) {
                        requiredListeners = uniqueListeners;
                        break label45;
                    }
                }
            }
            requiredListeners = 0;
        }

        final AnchorToolbar toolbar = (AnchorToolbar)view.findViewById(R.id.sponsorshipsListenerCountDialogToolbar);
        // The title string gets requiredListeners as its format argument, so the number shown
        // comes from the threshold data.
        toolbar.getAnchorToolbarTitleTextView().setText(requireContext().getString(R.string.reach_50_listeners_to_unlock_sponsorships, requiredListeners));
        ((TextView)view.findViewById(R.id.sponsorshipsUniqueListenersText)).setText(requireContext().getString(R.string.unique_listener_count, pastYearUniqueListeners));
        ((TextView)view.findViewById(R.id.sponsorshipsRequiredListenersText)).setText(requireContext().getString(R.string.total_unique_listener_count, requiredListeners));
        ((DonutProgress)view.findViewById(R.id.sponsorshipsUniqueListenersProgress)).setMax(requiredListeners);
        ((DonutProgress)view.findViewById(R.id.sponsorshipsUniqueListenersProgress)).setProgress(pastYearUniqueListeners);
        // Looks up the same toolbar view again, to attach the close handler to its navigation
        // icon.
        AnchorToolbar toolbar2 = (AnchorToolbar)view.findViewById(R.id.sponsorshipsListenerCountDialogToolbar);
        toolbar2.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onCloseClicked(SponsorshipsAwaitingListenerThresholdDialog.this, v);
            }
        });
        ((TextView)view.findViewById(R.id.sponsorshipsListenerSharePodcastButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onSharePodcastClicked(SponsorshipsAwaitingListenerThresholdDialog.this, v);
            }
        });
        ((TextView)view.findViewById(R.id.sponsorshipsListenerCountHowToGrowButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onHowToGrowClicked(SponsorshipsAwaitingListenerThresholdDialog.this, v);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy; clearing them keeps a recreated view
        // from being served stale entries.
        this.viewsById.clear();
    }

    @Override
    public void clearBindings() {
        this.viewsById.clear();
    }

    private static final void onCloseClicked(SponsorshipsAwaitingListenerThresholdDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * The share URL is null when sponsorships, the threshold or the URL itself is missing; it is
     * passed with the share_your_success message resource either way.
     */
    private static final void onSharePodcastClicked(SponsorshipsAwaitingListenerThresholdDialog dialog, View v) {
        dialog.logSourceViewEvent("share_your_podcast");
        ActivationListenerThreshold activationListenerThreshold;
        String shareUrl = null;
        Sponsorships sponsorships = dialog.getSponsorships();
        if (sponsorships != null) {
            activationListenerThreshold = sponsorships.getActivationListenerThreshold();
            if (activationListenerThreshold != null) {
                shareUrl = activationListenerThreshold.getShareUrl();
            }
        }
        dialog.shareMessage(shareUrl,R.string.share_your_success);
    }

    private static final void onHowToGrowClicked(SponsorshipsAwaitingListenerThresholdDialog dialog, View v) {
        dialog.logSourceViewEvent("how_to_grow");
        // Defaults to 0 when the threshold or its required count is missing; the Integer is
        // unboxed only after the null check.
        int requiredListeners = 0;
        Sponsorships sponsorships = dialog.getSponsorships();
        if (sponsorships != null) {
            ActivationListenerThreshold activationListenerThreshold = sponsorships.getActivationListenerThreshold();
            if (activationListenerThreshold != null && activationListenerThreshold.getRequiredUniqueListeners() != null) {
                requiredListeners = activationListenerThreshold.getRequiredUniqueListeners();
            }
        }
        SponsorshipsListenerCountThresholdDialog thresholdDialog = new SponsorshipsListenerCountThresholdDialog();
        Bundle bundle = new Bundle();
        // The next dialog receives the required count through its arguments under
        // BUNDLE_KEY_REQUIRED_LISTENER_REACH_AMOUNT, for example 50.
        bundle.putInt("BUNDLE_KEY_REQUIRED_LISTENER_REACH_AMOUNT",requiredListeners);
        thresholdDialog.setArguments(bundle);
        // Shown through the parent fragment manager with an empty tag.
        thresholdDialog.show(dialog.getParentFragmentManager(), "");
    }

    public static final class Companion {
    }
}
