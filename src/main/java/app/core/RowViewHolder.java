/*
 * Looks up a list row's two text views and three image views once, so later binding reads fields
 * instead of searching the view tree.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fm.anchor.android.R;

public final class RowViewHolder {
    public final TextView text1;
    public final TextView text2;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView editQuery;

    public RowViewHolder(View view) {
        // findViewById returns null for an id absent from the row, which leaves that field null.
        this.text1 = (TextView) view.findViewById(android.R.id.text1);
        this.text2 = (TextView) view.findViewById(android.R.id.text2);
        this.icon1 = (ImageView) view.findViewById(android.R.id.icon1);
        this.icon2 = (ImageView) view.findViewById(android.R.id.icon2);
        this.editQuery = (ImageView) view.findViewById(R.id.edit_query);
    }
}
