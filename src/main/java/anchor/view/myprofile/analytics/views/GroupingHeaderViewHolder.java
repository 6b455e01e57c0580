/*
 * Shows a grouping header: the root view is the text itself, and its top and bottom padding switch
 * between two dimensions by the item's extraPadding flag.
 */
package anchor.view.myprofile.analytics.views;

import a.ViewInflater;

import anchor.view.analytics.AnalyticsItem;
import anchor.view.utils.BaseListViewAdapter;

import android.view.ViewGroup;
import android.widget.TextView;

import fm.anchor.android.R;

public final class GroupingHeaderViewHolder extends BaseListViewAdapter.BindViewHolder {

    public GroupingHeaderViewHolder(ViewGroup parent) {
        super(ViewInflater.inflate(parent, R.layout.analytics_grouping_header_cell, false, 2));
    }

    @Override
    public void bind(Object i) {
        AnalyticsItem.GroupingHeader item = (AnalyticsItem.GroupingHeader) i;
        // Picks a resource id, not a size; it becomes pixels on the next line for the current
        // display density.
        int verticalPadding = item.extraPadding
                ? R.dimen.analytics_grouping_header_extra_padding
                : R.dimen.analytics_grouping_header;
        // Both top and bottom padding are set on every bind, so a recycled header never keeps the
        // padding of an earlier item.
        ViewInflater.setPaddingVertical(view, view.getResources().getDimensionPixelSize(verticalPadding));
        ((TextView) view).setText(item.text);
    }
}
