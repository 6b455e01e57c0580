/*
 * Shows a divider whose height is set on every bind to one of two dimensions, chosen by the item's
 * extraHeight flag.
 */
package anchor.view.myprofile.analytics.views;

import a.ViewInflater;

import anchor.view.analytics.AnalyticsItem;
import anchor.view.utils.BaseListViewAdapter;

import android.view.ViewGroup;

import fm.anchor.android.R;

public final class DividerViewHolder extends BaseListViewAdapter.BindViewHolder {

    public final ViewGroup.LayoutParams layoutParams;

    public DividerViewHolder(ViewGroup parent) {
        super(ViewInflater.inflate(parent, R.layout.analytics_divider_cell, false, 2));
        // The same params object is kept and changed on each bind; it comes from inflating against
        // the parent.
        layoutParams = view.getLayoutParams();
    }

    @Override
    public void bind(Object i) {
        final AnalyticsItem.Divider item = (AnalyticsItem.Divider) i;

        // The dimension is converted to whole pixels for the current display density; it is
        // reassigned each bind so a recycled holder never keeps the last item's height.
        layoutParams.height = view.getResources()
                .getDimensionPixelSize(item.extraHeight ? R.dimen.analytics_divider_extra_height : R.dimen.analytics_divider_height);
        // Setting the params again is needed for the new height to be laid out; changing the field
        // alone does not ask for a new layout.
        view.setLayoutParams(layoutParams);
    }
}
