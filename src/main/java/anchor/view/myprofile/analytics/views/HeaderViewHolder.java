/*
 * Shows a section title and turns the Spotify attribution view on or off per item.
 */
package anchor.view.myprofile.analytics.views;

import a.ViewInflater;

import anchor.view.analytics.AnalyticsItem;
import anchor.view.utils.BaseListViewAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fm.anchor.android.R;

public final class HeaderViewHolder extends BaseListViewAdapter.BindViewHolder {

    public final TextView titleView;
    public final TextView attributionView;

    public HeaderViewHolder(ViewGroup parent) {
        super(ViewInflater.inflate(parent, R.layout.analytics_header_cell, false, 2));
        titleView = view.findViewById(R.id.title);
        attributionView = view.findViewById(R.id.spotify_attribution);
    }

    @Override
    public void bind(Object i) {
        AnalyticsItem.Header item = (AnalyticsItem.Header) i;
        titleView.setText(item.title);
        // GONE rather than INVISIBLE, so a hidden attribution takes no space; it is set every bind
        // because holders are reused.
        attributionView.setVisibility(item.showAttribution ? View.VISIBLE : View.GONE);
    }
}
