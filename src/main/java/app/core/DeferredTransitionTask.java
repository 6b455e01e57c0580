/*
 * Wraps one of two deferred actions as a Runnable, chosen by the kind set in the constructor. Kind
 * 0 assigns transition names to paired lists of views; any other kind forwards an event to a
 * player analytics listener. Both actions share the untyped fields, and run casts them according
 * to kind.
 */
package app.core;

import android.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class DeferredTransitionTask implements Runnable {
    public final int kind;
    public int count;
    public Object startViews;
    public Object startNames;
    public Object endViews;
    public Object endNames;

    @Override
    public final void run() {
        switch(this.kind) {
        case 0:
            // Each list needs at least count entries. Index i pairs startViews[i] with
            // startNames[i] and endViews[i] with endNames[i].
            for(int i = 0; i < count; i++) {
                View view = (View)((ArrayList)startViews).get(i);
                String name = (String)((ArrayList)startNames).get(i);
                WeakHashMap views = ViewRegistry.views;
                ViewNames.setTransitionName(view, name);
                ViewNames.setTransitionName(
                        ((View)((ArrayList)endViews).get(i)),
                        ((String)((ArrayList)endNames).get(i)));
            }
            return;
        default:
            PlayerAnalyticsListener listener =
                    (PlayerAnalyticsListener)(((ListenerRegistration)this.startViews).handler.listener);
            Pair pair = ((Pair)startNames);
            listener.dispatchEvent(
                    ((Integer)(pair.first)),
                    ((MediaPeriodId)(pair.second)),
                    ((StateHolder)endViews),
                    ((ErrorHolder)endNames),
                    count);
            return;
        }
    }

    /**
     * Leaves every field unset. The caller must assign them all, and count, before run, or the
     * casts in the default branch fail.
     */
    public DeferredTransitionTask() {
        this.kind = 1;
    }

    public DeferredTransitionTask(int count, ArrayList startViews, ArrayList startNames, ArrayList endViews, ArrayList endNames) {
        this.kind = 0;
        this.count = count;
        this.startViews = startViews;
        this.startNames = startNames;
        this.endViews = endViews;
        this.endNames = endNames;
    }
}
