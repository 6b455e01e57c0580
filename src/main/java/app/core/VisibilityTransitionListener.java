/*
 * Reacts to a transition source by hiding one view and showing a list of others. removeListener
 * takes this listener off the source and puts it back on, while clear, start and stop do nothing.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;

public final class VisibilityTransitionListener implements ActionCallbacks {
    public final View view;
    public final ArrayList views;

    public VisibilityTransitionListener(View view, ArrayList views) {
        this.view = view;
        this.views = views;
    }

    @Override
    public final void addListener(EventSource2 transition) {
        transition.removeListener(this);
        // 8 and 0 are View.GONE and View.VISIBLE: the single view is hidden and every listed view
        // is shown.
        this.view.setVisibility(8);
        ArrayList views = this.views;
        int size = views.size();
        for (int i = 0; i < size; i++) {
            ((View) views.get(i)).setVisibility(0);
        }
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void removeListener(EventSource2 transition) {
        transition.removeListener(this);
        transition.addListener(this);
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }
}
