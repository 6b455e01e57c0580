/*
 * Binds one distribution card in the analytics list. bind first resets every optional control.
 * Then, for a valid user, it picks status text, action button text, extra rows and click handlers
 * from the item's DistributionState. The click handlers are small listener objects built with this
 * holder and an int; the request listeners in this package use the holder's public progress view
 * and event listener. logCtaTapped sends a tap event carrying the given CTA name to the analytics
 * logger, but only when a shared MParticle instance exists.
 */
package anchor.view.analytics.viewholders;

import kotlin.collections.CollectionsKt;
import tracking.AnalyticsLogger;

import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.view.analytics.AnalyticsItem;
import anchor.view.analytics.DistributionEventListener;
import anchor.view.analytics.model.DistributionState;
import anchor.view.distributionstatus.DistributionEventController;
import anchor.view.utils.BindViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.mparticle.MParticle;

import listeners.DistributionClickListener;
import listeners.StationClickListener;
import listeners.UserClickListener;

import fm.anchor.android.R;

import io.realm.b0_2;

import java.util.HashMap;

import metrics.MParticleHolder;

import kotlin.Pair;

import collections.ListUtils;
import collections.MapUtils;

/**
 * One holder can be bound many times to different items, so every bind must set each piece of view
 * state it depends on.
 */
public final class DistributionViewHolder extends BindViewHolder {

    public final TextView statusView;
    public final TextView actionButton;
    public final View progressView;
    public final View supportedPlatformsButton;
    public final View copyRssFeedView;
    public final View linkButton;
    public final TextView linkButtonText;
    public final View contactSupportButton;

    /**
     * Receives the success callbacks from the request listeners in this package, such as
     * onDistributeEverywhereSuccess and onEmailRssInstructionsSuccess.
     */
    public final DistributionEventListener eventListener;
    public final DistributionEventController eventController;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Looks up every child view once. Each lookup is null-checked, so a layout missing any of
     * these ids fails here at construction rather than later in bind.
     */
    public DistributionViewHolder(final View view,
                                  final DistributionEventListener eventListener) {
        super(view);
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.eventListener = eventListener;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        eventController = new DistributionEventController(context);

        View findViewById = view.findViewById(R.id.status);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.status)");
        statusView = (TextView) findViewById;

        View findViewById2 = view.findViewById(R.id.button);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.button)");
        actionButton = (TextView) findViewById2;

        View findViewById3 = view.findViewById(R.id.progress);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.progress)");
        progressView = findViewById3;

        View findViewById4 = view.findViewById(R.id.supportedPlatformsButton);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.supportedPlatformsButton)");
        supportedPlatformsButton = findViewById4;

        View findViewById5 = view.findViewById(R.id.copyRssFeedParent);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.copyRssFeedParent)");
        copyRssFeedView = findViewById5;

        View findViewById6 = view.findViewById(R.id.linkButton);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.linkButton)");
        linkButton = findViewById6;

        View findViewById7 = view.findViewById(R.id.linkButtonText);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.linkButtonText)");
        linkButtonText = (TextView) findViewById7;

        View findViewById8 = view.findViewById(R.id.contactAnchorSupport);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.contactAnchorSupport)");
        contactSupportButton = findViewById8;
    }

    @Override
    public void bind(Object obj, int i) {
        // A null item fails the check below. Any AnalyticsItem other than Distribution fails the
        // later cast with ClassCastException.
        AnalyticsItem item = (AnalyticsItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");

        // Resets to a baseline of only the action button shown, with all extras and progress gone.
        // A recycled holder keeps the previous bind's visibility, so each state branch below turns
        // on only what it needs.
        supportedPlatformsButton.setVisibility(View.GONE);
        copyRssFeedView.setVisibility(View.GONE);
        linkButton.setVisibility(View.GONE);
        contactSupportButton.setVisibility(View.GONE);
        actionButton.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);

        AnalyticsItem.Distribution distribution = (AnalyticsItem.Distribution) item;
        User user = distribution.user;

        // For an invalid user the reset above applies with the action button hidden and its
        // listener cleared. Status text keeps whatever the previous bind set.
        if (!user.isValid()) {
            actionButton.setVisibility(View.GONE);
            actionButton.setOnClickListener(null);
        } else {
            b0_2<Station> stations = user.getStations();
            // Station is null when the user has no station list or it is empty; the listeners below
            // receive it as is.
            Station station = stations != null ? CollectionsKt.firstOrNull(stations) : null;
            // Listeners are recreated on every bind so they capture this item's station and user
            // rather than a previous item's.
            supportedPlatformsButton.setOnClickListener(
                    new StationClickListener(this, station, 0));
            contactSupportButton.setOnClickListener(new DistributionClickListener(this, 0));
            copyRssFeedView.setOnClickListener(new StationClickListener(this, station, 1));
            // The states are singletons without their own equals, so these checks match by
            // identity. A state matching none of the branches keeps the previous bind's status
            // text, action text and action listener, with the button visible.
            DistributionState state = distribution.state;

            if (Intrinsics.areEqual(state, DistributionState.NoEpisodes.INSTANCE)) {
                statusView.setText(R.string.distribution_status_create_episode);
                actionButton.setText(R.string.make_your_first_episode);
                actionButton.setOnClickListener(new DistributionClickListener(this, 1));
            } else if (Intrinsics.areEqual(state, DistributionState.PodcastRejected.INSTANCE)) {
                statusView.setText(R.string.distribution_status_rejected);
                actionButton.setText(R.string.resubmit);
                actionButton.setOnClickListener(new UserClickListener(this, user, 0));
                linkButtonText.setText(R.string.common_rejection_reasons);
                linkButton.setVisibility(View.VISIBLE);
                linkButton.setOnClickListener(new DistributionClickListener(this, 2));
                // Rejected is the only state that shows the contact-support button.
                contactSupportButton.setVisibility(View.VISIBLE);
            } else if (Intrinsics.areEqual(state, DistributionState.SharePodcast.INSTANCE)) {
                statusView.setText(R.string.distribution_status_share);
                actionButton.setText(R.string.share_your_podcast);
                actionButton.setOnClickListener(new UserClickListener(this, user, 1));
                supportedPlatformsButton.setVisibility(View.GONE);
            } else if (Intrinsics.areEqual(state, DistributionState.EmailRssRedirectInstructions.INSTANCE)) {
                statusView.setText(R.string.distribution_status_redirect_email);
                actionButton.setText(R.string.email_me_instructions);
                actionButton.setOnClickListener(new UserClickListener(this, user, 2));
                linkButtonText.setText(R.string.learn_more);
                linkButton.setVisibility(View.VISIBLE);
                linkButton.setOnClickListener(new DistributionClickListener(this, 3));
            } else if (Intrinsics.areEqual(state, DistributionState.ShareImportedPodcast.INSTANCE)) {
                statusView.setText(R.string.distribution_status_share_rss_feed);
                actionButton.setText(R.string.share_your_podcast);
                actionButton.setOnClickListener(new UserClickListener(this, user, 3));
                // ShareImportedPodcast is the only state that shows the supported-platforms and
                // copy-RSS rows.
                supportedPlatformsButton.setVisibility(View.VISIBLE);
                copyRssFeedView.setVisibility(View.VISIBLE);
            } else if (Intrinsics.areEqual(state, DistributionState.NeedsDistribution.INSTANCE)) {
                statusView.setText(R.string.distribution_status_distribute_spotify);
                // Hiding the button leaves any listener from an earlier bind attached, but it
                // cannot be tapped while the button is gone.
                actionButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wraps cta in a one-entry map under the key cta and logs it as an Other event. If no
     * MParticle instance has been set yet, the tap is dropped without logging.
     */
    public final void logCtaTapped(final String cta) {
        HashMap map = MapUtils.pairToMap(new Pair<>("cta", cta));
        MParticle.EventType type = MParticle.EventType.Other;
        MParticle mParticle = MParticleHolder.instance;
        if (mParticle != null) {
            AnalyticsLogger.logEvent("analytics_empty_state_cta_tapped", type, map, mParticle);
        }
    }
}
