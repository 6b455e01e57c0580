package anchor.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * A class that controls how we handle delegate bindings for view by id.
 */
public final class BindView<T extends View> {
    public int viewId;

    public BindView(int viewId) {
        this.viewId = viewId;
    }

    /**
     * Looks the view up under the fragment's rootView on every read, with no caching. It throws if
     * rootView is null or the id is not found, so read it only once the view exists.
     */
    public final <V extends BaseFragment> T findView(V thisRef, KProperty<?> property) {
        View rootView = thisRef.rootView;
        View view = rootView != null ? rootView.findViewById(viewId) : null;
        Intrinsics.checkNotNull(view);
        return (T) view;
    }
}
