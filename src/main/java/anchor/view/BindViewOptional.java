/*
 * Generic over a View type. The constructor takes a view id but keeps no state.
 */
package anchor.view;

import android.view.View;

public final class BindViewOptional<T extends View> {

    public BindViewOptional(int viewId) {
    }
}
