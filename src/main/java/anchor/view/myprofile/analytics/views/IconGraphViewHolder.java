/*
 * Displays one icon-graph row of an analytics list. The constructor inflates the cell once and
 * caches its icon, label and percentage views, and bind refills them from an
 * AnalyticsItem.IconGraphData whenever the adapter reuses the holder.
 */
package anchor.view.myprofile.analytics.views;

import utils.ViewInflater;

import anchor.view.analytics.AnalyticsItem;
import anchor.view.utils.BaseListViewAdapter;
import anchor.widget.AnchorImageView;
import anchor.widget.utils.ImageStyle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fm.anchor.android.R;

public final class IconGraphViewHolder extends BaseListViewAdapter.BindViewHolder {

    public final AnchorImageView icon;
    public final TextView label;
    public final TextView percentage;

    public IconGraphViewHolder(ViewGroup parent) {
        super(ViewInflater.inflate(parent, R.layout.analytics_icon_graph_cell, false, 2));
        View findViewById = this.itemView.findViewById(R.id.assetIcon);
        this.icon = (AnchorImageView) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.label);
        this.label = (TextView) findViewById2;
        View findViewById3 = this.itemView.findViewById(R.id.percentage);
        this.percentage = (TextView) findViewById3;
    }

    @Override
    public void bind(Object item) {
        // The cast requires that the adapter binds only IconGraphData to this holder; any other
        // item type throws ClassCastException.
        AnalyticsItem.IconGraphData iconGraphData = (AnalyticsItem.IconGraphData) item;
        // The icon is loaded from iconUrl with the CIRCLE style, and the other image options keep
        // their defaults; the percentage text below is shown exactly as the item supplies it.
        AnchorImageView.setImage$default(this.icon, iconGraphData.iconUrl, null, ImageStyle.CIRCLE, null, 10, null);
        this.label.setText(iconGraphData.label);
        this.percentage.setText(iconGraphData.percentage);
    }
}
