/*
 * Transition listener that, when a transition ends, removes it from the running-transitions list
 * kept for the starter's scene root and then unregisters itself from that transition.
 */
package app.core;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class ViewGroupAdapter extends TransitionListenerBase {

    public final TransitionStarter starter;
    public final TransitionMap runningTransitions;

    public ViewGroupAdapter(TransitionStarter transitionStarter, TransitionMap transitionMap) {
        this.starter = transitionStarter;
        this.runningTransitions = transitionMap;
    }

    @Override // app.core.TransitionListenerBase
    public final void onTransitionEnd(EventSource2 eventSource) {
        // The map must already hold a list for this scene root, because the next line removes from
        // that list without checking for null.
        ViewGroup viewGroup = this.starter.sceneRoot;
        ((ArrayList) this.runningTransitions.get(viewGroup)).remove(eventSource);
        eventSource.removeListener(this);
    }
}
