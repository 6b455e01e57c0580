/*
 * Switches between a show-more and a show-less control for an expandable analytics section. bind
 * casts the item to AnalyticsItem.ViewMore and gives each control a ViewMoreClickListener carrying
 * this holder, the item and a mode: 0 on show-more and 1 on show-less. It then shows one control
 * according to expanded.
 */
package anchor.view.myprofile.analytics.views;

import utils.ViewInflater;

import anchor.util.lifecycle.LifecycleAwareObservable;
import anchor.view.analytics.AnalyticsEvent;
import anchor.view.analytics.AnalyticsItem;
import anchor.view.utils.BaseListViewAdapter;

import android.view.View;
import android.view.ViewGroup;

import fm.anchor.android.R;

import handlers.ViewMoreClickListener;

public final class ViewMoreViewHolder extends BaseListViewAdapter.BindViewHolder {

    public final LifecycleAwareObservable<AnalyticsEvent> events;
    public final View showMore;
    public final View showLess;

    public ViewMoreViewHolder(ViewGroup parent, LifecycleAwareObservable<AnalyticsEvent> lifecycleAwareObservable) {
        super(ViewInflater.inflate(parent, R.layout.analytics_view_more, false, 2));
        this.events = lifecycleAwareObservable;
        View findViewById = this.itemView.findViewById(R.id.analytics_show_more_layout);
        this.showMore = findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.analytics_show_less_layout);
        this.showLess = findViewById2;
    }

    @Override
    public void bind(Object item) {
        AnalyticsItem.ViewMore viewMore = (AnalyticsItem.ViewMore) item;
        this.showMore.setOnClickListener(new ViewMoreClickListener(this, viewMore, 0));
        this.showLess.setOnClickListener(new ViewMoreClickListener(this, viewMore, 1));
        // Expanded shows only show-less, and collapsed shows only show-more. Both branches set
        // both views, so a recycled holder never shows both controls or neither.
        if (viewMore.expanded) {
            this.showMore.setVisibility(8);
            this.showLess.setVisibility(0);
            return;
        }
        this.showMore.setVisibility(0);
        this.showLess.setVisibility(8);
    }
}
