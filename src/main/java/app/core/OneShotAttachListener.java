package app.core;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Removes itself on the first attach and hands the view to {@link ViewSupport}.
 */
public final class OneShotAttachListener implements View.OnAttachStateChangeListener {

	@Override
	public void onViewAttachedToWindow(final View v) {

		// Removed before forwarding, so later re-attaches of the same view never reach ViewSupport
		// again.
		v.removeOnAttachStateChangeListener(this);
		WeakHashMap views = ViewCache.views;
		ViewSupport.onAttached(v);
	}

	@Override
	public void onViewDetachedFromWindow(final View v) {

	}
}
