/*
 * Shows an error row with a retry control and keeps the adapter's shared events observable. A
 * listener built from this holder is attached to the retry view on each bind.
 */
package anchor.view.myprofile.analytics.views;

import a.ViewInflater;

import anchor.util.lifecycle.LifecycleAwareObservable;
import anchor.view.analytics.AnalyticsEvent;
import anchor.view.analytics.AnalyticsItem;
import anchor.view.utils.BaseListViewAdapter;

import android.view.View;
import android.view.ViewGroup;

import fm.anchor.android.R;

import y.CardShareClickListener;

public final class ErrorViewHolder extends BaseListViewAdapter.BindViewHolder {

    public final LifecycleAwareObservable<AnalyticsEvent> events;
    public final View retryView;

    public ErrorViewHolder(ViewGroup parent, LifecycleAwareObservable<AnalyticsEvent> e) {
        super(ViewInflater.inflate(parent, R.layout.analytics_error_view, false, 2));
        events = e;
        retryView = view.findViewById(R.id.retry);
    }

    @Override
    public void bind(Object i) {
        // The cast fails with ClassCastException if the adapter passes an item of another type; no
        // field of the item is read.
        AnalyticsItem.Error item = (AnalyticsItem.Error) i;
        // A new listener is made on every bind and replaces the previous one, so a recycled row
        // never has two.
        retryView.setOnClickListener(new CardShareClickListener(this));
    }

}
