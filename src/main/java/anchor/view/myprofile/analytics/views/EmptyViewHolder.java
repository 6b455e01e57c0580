/*
 * Shows the text of an empty-state row, taken from the item's description.
 */
package anchor.view.myprofile.analytics.views;

import a.ViewInflater;

import anchor.view.analytics.AnalyticsItem;
import anchor.view.utils.BaseListViewAdapter;

import android.view.ViewGroup;
import android.widget.TextView;

import fm.anchor.android.R;

public final class EmptyViewHolder extends BaseListViewAdapter.BindViewHolder {

    public final TextView descriptionView;

    public EmptyViewHolder(ViewGroup parent) {
        super(ViewInflater.inflate(parent, R.layout.analytics_empty_view_cell, false, 2));
        descriptionView = view.findViewById(R.id.empty_text_description);
    }

    @Override
    public void bind(Object i) {
        final AnalyticsItem.Empty item = (AnalyticsItem.Empty) i;
        // Set on every bind, so a recycled row never shows the text of an earlier item.
        descriptionView.setText(item.description);
    }
}
