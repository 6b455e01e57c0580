/*
 * Calls reposition on the target whenever the observed view tree scrolls; target must be set
 * before the first scroll.
 */
package app.core;

import android.view.ViewTreeObserver;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public PopupPresenter target;

    @Override
    public final void onScrollChanged() {
        this.target.reposition();
    }
}
