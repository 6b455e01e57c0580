/*
 * Supplies a view count and binds a view to a given position.
 */
package anchor.widget;

import android.view.View;

public interface RotatingViewLayoutAdapter {
    void bindView(View view, int position);

    int getCount();
}
