/*
 * Shows a charts error cell. The constructor keeps the parent ViewGroup and looks up the
 * contact-support text through an id from AnchorResourceIds. bind attaches a
 * CardShareClickListener, built with this holder, to that text.
 */
package anchor.view.myprofile.analytics.views;

import utils.ViewInflater;

import anchor.util.lifecycle.LifecycleAwareObservable;
import anchor.view.analytics.AnalyticsEvent;
import anchor.view.utils.BaseListViewAdapter;
import anchor.widget.AnchorTextView;

import android.view.ViewGroup;
import android.widget.TextView;

import fm.anchor.android.R;

import resources.AnchorResourceIds;

import actions.CardShareClickListener;

public final class SpotifyChartsErrorViewHolder extends BaseListViewAdapter.BindViewHolder {

    public final ViewGroup parent;
    public final TextView contactSupport;

    public SpotifyChartsErrorViewHolder(ViewGroup parent, LifecycleAwareObservable<AnalyticsEvent> lifecycleAwareObservable) {
        super(ViewInflater.inflate(parent, R.layout.analytics_spotify_charts_error_view, false, 2));
        this.parent = parent;
        // The view is cast to AnchorTextView but stored in a field typed as a plain TextView.
        AnchorTextView anchorTextView = (AnchorTextView) this.itemView.findViewById(AnchorResourceIds.analyticsSpotifyChartContactSupportTextView);
        this.contactSupport = anchorTextView;
    }

    @Override
    public void bind(Object item) {
        // The item is ignored, and on each bind a new listener replaces the previous one.
        this.contactSupport.setOnClickListener(new CardShareClickListener(this));
    }
}
