/*
 * Abstract callbacks run when a view is attached and when it is bound at a given position.
 */
package app.core;

import android.view.View;

public abstract class ViewBinder {
    public abstract void onViewAttached(View view);

    public abstract void onViewBound(View view, int position);
}
