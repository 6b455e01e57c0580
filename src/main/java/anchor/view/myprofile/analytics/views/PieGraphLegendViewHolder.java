/*
 * Renders one legend row under an analytics pie chart. The constructor caches the swatch, label
 * and percentage views along with the parent's Context. bind casts the item to
 * AnalyticsItem.PieGraphLegend, tints the swatch with the item's color string, fills both texts
 * and sets the row's start padding from the selected flag.
 */
package anchor.view.myprofile.analytics.views;

import utils.ViewInflater;

import anchor.view.analytics.AnalyticsItem;
import anchor.view.utils.BaseListViewAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import helpers.StringHelper;

import fm.anchor.android.R;

import drawing.ColorFilterFactory;

public final class PieGraphLegendViewHolder extends BaseListViewAdapter.BindViewHolder {

    public final View colorIcon;
    public final TextView label;
    public final TextView percentage;
    public final Context context;

    public PieGraphLegendViewHolder(ViewGroup parent) {
        super(ViewInflater.inflate(parent, R.layout.analytics_pie_graph_legend_cell, false, 2));
        View findViewById = this.itemView.findViewById(R.id.colorIcon);
        this.colorIcon = findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.label);
        this.label = (TextView) findViewById2;
        View findViewById3 = this.itemView.findViewById(R.id.percentage);
        this.percentage = (TextView) findViewById3;
        Context context = parent.getContext();
        this.context = context;
    }

    @Override
    public void bind(Object item) {
        AnalyticsItem.PieGraphLegend pieGraphLegend = (AnalyticsItem.PieGraphLegend) item;
        Drawable background = this.colorIcon.getBackground();
        // The swatch's existing background drawable is tinted rather than replaced, so the layout
        // must give colorIcon a background. The color string is parsed against the cached Context.
        background.setColorFilter(ColorFilterFactory.create(StringHelper.parseColor(pieGraphLegend.color, this.context), 2));
        this.label.setText(pieGraphLegend.label);
        this.percentage.setText(pieGraphLegend.percentage);
        // Flagged legend rows are indented by 32dp.
        if (pieGraphLegend.selected) {
            ViewInflater.setPaddingStart(this.itemView, (int) ViewInflater.dpToPx(this.itemView, 32));
        } else {
            ViewInflater.setPaddingStart(this.itemView, 0);
        }
    }
}
