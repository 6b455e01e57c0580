/*
 * Holds the views of one track row in a RecyclerView list, and routes clicks on the row to a
 * listener that points back at this holder. The three child views are looked up once by id in the
 * constructor.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fm.anchor.android.R;

public final class TrackItemViewHolder extends RecyclerView.ViewHolder {

    public final TrackAdapter adapter;

    public final TextView mainText;

    public final TextView subText;

    public final ImageView iconView;

    public TrackItemViewHolder(TrackAdapter adapter, View container) {
        super(container);
        this.adapter = adapter;
        // Below API level 26 the container is made focusable explicitly; from 26 on it keeps the
        // focusability the layout gives it.
        if (Build.VERSION.SDK_INT < 26) {
            container.setFocusable(true);
        }
        mainText = container.findViewById(R.id.exo_main_text);
        subText = container.findViewById(R.id.exo_sub_text);
        iconView = container.findViewById(R.id.exo_icon);
        // The listener gets this holder as its target, so a click can reach the holder and,
        // through it, the adapter.
        ItemClickListener clickListener = new ItemClickListener(12);
        clickListener.target = this;
        container.setOnClickListener(clickListener);
    }
}
