/*
 * Shows one bar of a bar graph: a title, a plays label and a ProgressBar filled to progress out of
 * max and tinted with the item's color. The top padding is switched per item between zero and the
 * layout's own value.
 */
package anchor.view.myprofile.analytics.views;

import a.ViewInflater;

import anchor.view.analytics.AnalyticsItem;
import anchor.view.utils.BaseListViewAdapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import c.StringHelper;

import fm.anchor.android.R;

public final class BarGraphViewHolder extends BaseListViewAdapter.BindViewHolder {

    public final Context context;
    public final TextView titleView;
    public final TextView playsView;
    public final ProgressBar progressBar;
    private final int basePaddingTop;

    public BarGraphViewHolder(ViewGroup parent) {
        // The layout is inflated against parent, which supplies layout params; the row is not
        // attached here because the list view adds it itself.
        super(ViewInflater.inflate(parent, R.layout.analytics_bar_graph_cell, false, 2));

        this.titleView = view.findViewById(R.id.progressBarTitle);
        this.playsView = view.findViewById(R.id.plays);
        this.progressBar = view.findViewById(R.id.progressBar);
        this.context = parent.getContext();
        // Read once, before any bind changes it, because bind may set the padding to zero and a
        // recycled holder could otherwise never recover the layout's value.
        this.basePaddingTop = view.getPaddingTop();
    }

    @Override
    public void bind(Object i) {
        final AnalyticsItem.BarGraphData item = (AnalyticsItem.BarGraphData) i;

        titleView.setText(item.title);
        playsView.setText(item.plays);
        progressBar.setMax(item.max);
        progressBar.setProgress(item.progress);
        // The item's color is resolved through StringHelper with the context and wrapped as a
        // single-color tint, so the bar has the same color in every state.
        progressBar.setProgressTintList(ColorStateList.valueOf(StringHelper.getColor(item.color, context)));
        // Without extraPadding the top padding is set to 0. With it, the layout's original top
        // padding is restored.
        if (item.extraPadding) {
            ViewInflater.setPaddingTop(view, basePaddingTop);
        } else {
            ViewInflater.setPaddingTop(view, 0);
        }
    }
}
