/*
 * Shows the podcast's distribution status and one call-to-action button, chosen by the item's
 * DistributionState. Each bind first resets every optional view, then returns early if the Realm
 * user is no longer valid, and otherwise sets the status text, button and links for the matching
 * state. Click listeners get this holder, and where needed the first station or the user, plus an
 * integer that picks the action. Request listeners for distribution and email instructions reach
 * back into this holder's events and progressView. trackEmptyStateCta logs which call to action
 * was tapped.
 */
package anchor.view.myprofile.analytics.views;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import a.EventLogger;
import a.ViewInflater;

import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.util.lifecycle.LifecycleAwareObservable;
import anchor.view.analytics.AnalyticsEvent;
import anchor.view.analytics.AnalyticsItem;
import anchor.view.analytics.model.DistributionState;
import anchor.view.distributionstatus.DistributionEventController;
import anchor.view.utils.BaseListViewAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mparticle.MParticle;

import fm.anchor.android.R;

import io.realm.RealmList;

import java.util.HashMap;

import o.MParticleHolder;

import s0.ActionClickListener;
import s0.StationClickListener;
import s0.UserClickListener;

import kotlin.Pair;

import za.ListUtils;
import za.MapUtils;

public final class DistributionViewHolder extends BaseListViewAdapter.BindViewHolder {

    /**
     * The adapter's shared observable; the request listeners emit RefreshUser on it through this
     * field.
     */
    public final LifecycleAwareObservable<AnalyticsEvent> events;
    public final TextView statusView;
    public final TextView buttonView;
    public final View progressView;
    public final DistributionEventController eventController;
    public final View supportedPlatformsButton;
    public final View copyRssFeedParent;
    public final View linkButton;
    public final TextView linkButtonText;
    public final View contactAnchorSupport;

    public DistributionViewHolder(ViewGroup parent, LifecycleAwareObservable<AnalyticsEvent> e) {
        super(ViewInflater.inflate(parent, R.layout.analytics_page_distribution_view, false, 2));
        events = e;
        // One controller per holder, made with the parent's context and kept for the holder's
        // lifetime, so reused across binds.
        eventController = new DistributionEventController(parent.getContext());
        statusView = view.findViewById(R.id.status);
        buttonView = view.findViewById(R.id.button);
        progressView = view.findViewById(R.id.progress);
        supportedPlatformsButton = view.findViewById(R.id.supportedPlatformsButton);
        copyRssFeedParent = view.findViewById(R.id.copyRssFeedParent);
        linkButton = view.findViewById(R.id.linkButton);
        linkButtonText = view.findViewById(R.id.linkButtonText);
        contactAnchorSupport = view.findViewById(R.id.contactAnchorSupport);
    }

    @Override
    public void bind(Object i) {
        final AnalyticsItem.Distribution item = (AnalyticsItem.Distribution) i;
        // Holders are recycled, and each state below shows only the views it needs, so every
        // optional view is hidden and the button and progress reset before the state is applied.
        supportedPlatformsButton.setVisibility(View.GONE);
        copyRssFeedParent.setVisibility(View.GONE);
        linkButton.setVisibility(View.GONE);
        contactAnchorSupport.setVisibility(View.GONE);
        buttonView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);

        final User user = item.user;
        // A Realm object can't be read once it is no longer valid, so binding stops here with the
        // reset already applied and the button hidden, its listener cleared.
        if (!user.isValid()) {
            buttonView.setVisibility(View.GONE);
            buttonView.setOnClickListener(null);
            return;
        }

        final RealmList<Station> stations = user.getStations();
        // Null when the user has no stations list or it is empty; the station listeners below are
        // then built with a null station.
        final Station station = stations != null
                ? CollectionsKt.firstOrNull(stations)
                : null;

        // The last argument selects which click action the listener performs.
        supportedPlatformsButton.setOnClickListener(new StationClickListener(this, station, 0));
        contactAnchorSupport.setOnClickListener(new ActionClickListener(this, 0));
        copyRssFeedParent.setOnClickListener(new StationClickListener(this, station, 1));

        final DistributionState state = item.state;
        // States are singletons compared with equals. If no branch matches, statusView and
        // buttonView keep the text and listener from an earlier bind, with the button visible
        // after the reset.
        if (state.equals(DistributionState.NoEpisodes.INSTANCE)) {
            statusView.setText(R.string.distribution_status_create_episode);
            buttonView.setText(R.string.make_your_first_episode);
            buttonView.setOnClickListener(new ActionClickListener(this, 1));
        } else if (state.equals(DistributionState.PodcastRejected.INSTANCE)) {
            statusView.setText(R.string.distribution_status_rejected);
            buttonView.setText(R.string.resubmit);
            buttonView.setOnClickListener(new UserClickListener(this, user, 0));
            linkButtonText.setText(R.string.common_rejection_reasons);
            linkButton.setVisibility(View.VISIBLE);
            // The rejected state is the only one that shows both the link button and the
            // contact-support view.
            linkButton.setOnClickListener(new ActionClickListener(this, 2));

            contactAnchorSupport.setVisibility(View.VISIBLE);
        } else if (state.equals(DistributionState.SharePodcast.INSTANCE)) {
            statusView.setText(R.string.distribution_status_share);
            buttonView.setText(R.string.share_your_podcast);
            buttonView.setOnClickListener(new UserClickListener(this, user, 1));
            supportedPlatformsButton.setVisibility(View.GONE);
        } else if (state.equals(DistributionState.EmailRssRedirectInstructions.INSTANCE)) {
            statusView.setText(R.string.distribution_status_redirect_email);
            buttonView.setText(R.string.email_me_instructions);
            buttonView.setOnClickListener(new UserClickListener(this, user, 2));
            linkButtonText.setText(R.string.learn_more);
            linkButton.setVisibility(View.VISIBLE);
            // The link reuses linkButtonText with a different string, so each state sets the text
            // before it shows the link.
            linkButton.setOnClickListener(new ActionClickListener(this, 3));
        } else if (state.equals(DistributionState.ShareImportedPodcast.INSTANCE)) {
            statusView.setText(R.string.distribution_status_share_rss_feed);
            buttonView.setText(R.string.share_your_podcast);
            buttonView.setOnClickListener(new UserClickListener(this, user, 3));
            // Imported podcasts show the supported-platforms button, which the reset hid and which
            // already has its station listener.
            supportedPlatformsButton.setVisibility(View.VISIBLE);
        } else if (state.equals(DistributionState.NeedsDistribution.INSTANCE)) {
            statusView.setText(R.string.distribution_status_distribute_spotify);
            // Only the status is shown here; the button is hidden, but its listener from an
            // earlier bind stays attached.
            buttonView.setVisibility(View.GONE);
        }
    }

    /**
     * Logs analytics_empty_state_cta_tapped with a single cta entry, for example {cta=resubmit}
     * for the value "resubmit", as an Other event. When MParticleHolder.instance is null the event
     * is dropped without an error.
     */
    public final void trackEmptyStateCta(String cta) {
        HashMap map = MapsKt.hashMapOf(new Pair<>("cta", cta));
        MParticle.EventType type = MParticle.EventType.Other;
        MParticle mParticle = MParticleHolder.instance;
        if (mParticle != null) {
            EventLogger.trackEvent("analytics_empty_state_cta_tapped", type, map, mParticle);
        }
    }
}
