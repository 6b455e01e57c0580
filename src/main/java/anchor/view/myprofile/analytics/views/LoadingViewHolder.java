/*
 * Shows a fixed loading cell in the analytics list: the layout is inflated once, and bind does
 * nothing, so any item passed to it is ignored.
 */
package anchor.view.myprofile.analytics.views;

import utils.ViewInflater;

import anchor.view.utils.BaseListViewAdapter;

import android.view.ViewGroup;

import fm.anchor.android.R;

public final class LoadingViewHolder extends BaseListViewAdapter.BindViewHolder {

    public LoadingViewHolder(ViewGroup parent) {
        super(ViewInflater.inflate(parent, R.layout.analytics_loading_view, false, 2));
    }

    @Override
    public void bind(Object item) {
        // The loading cell has no data to bind.
    }
}
