/*
 * Walks a view tree looking for a key target, descending only into views recorded in
 * listenerViews. A null map or an unrecorded view yields null. Children are visited from last to
 * first, so the child drawn on top is tried before those beneath it. Only after all children
 * return null is the view's own tagged listener list examined. pendingListeners is static and
 * shared by every instance.
 */
package app.core;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import fm.anchor.android.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyFinder {
	public WeakReference rootView;
	public WeakHashMap listenerViews;
	public SparseArray keyedListeners;

	public static final ArrayList pendingListeners = new ArrayList();

	public UnhandledKeyFinder() {
	}

	public final View findUnhandledKeyTarget(View view) {
		WeakHashMap views = this.listenerViews;

		if (views != null && views.containsKey(view)) {
			if (view instanceof ViewGroup) {
				ViewGroup container = (ViewGroup) view;

				for (int i = container.getChildCount() - 1; i >= 0; --i) {
					View target = this.findUnhandledKeyTarget(container.getChildAt(i));

					if (target != null) {
						return target;
					}
				}
			}

			ArrayList listeners =
				(ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);

			if (listeners != null) {
				for (int j = listeners.size() - 1; j >= 0; --j) {
					// No listener type exists in this build, so any stored entry fails the cast.
					listeners.get(j).getClass();

					throw new ClassCastException();
				}
			}
		}

		return null;
	}
}
