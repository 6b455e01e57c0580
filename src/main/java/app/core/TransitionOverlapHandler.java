/*
 * Answers a list comparison by running pending transition work on a TransitionSupport manager.
 * When transitions are pending, the last one becomes active and every entry that has an owner is
 * marked as transitioning. collectOperations then decides the returned flag; with nothing pending,
 * the result is false. A later pass over the old list gathers target trackers when overlays exist.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class TransitionOverlapHandler implements ListContentComparator {
    public final TransitionSupport manager;

    public TransitionOverlapHandler(TransitionSupport manager) {
        this.manager = manager;
    }

    @Override
    public final boolean areContentsEqual(ArrayList oldList, ArrayList newList) {
        TransitionSupport transitionSupport = this.manager;
        transitionSupport.getClass();
        boolean loggable = TransitionSupport.isLoggingEnabled(2);
        Object object = transitionSupport.tag;
        if (loggable) {
            Objects.toString(object);
        }
        boolean containsAnyContent = false;
        if (!transitionSupport.pendingTransitions.isEmpty()) {
            // removeFromEnd(1, ...) takes the last pending record; the emptiness check above
            // guarantees there is one to take.
            transitionSupport.activeTransition = (TransitionRecord) LayerRestorer.removeFromEnd(1, transitionSupport.pendingTransitions);
            for (PlaybackState transitionContent : (ArrayList<PlaybackState>) transitionSupport.activeTransition.entries) {
                StateTracker stateTracker = transitionContent.owner;
                if (stateTracker != null) {
                    // These flags are set before collectOperations runs, so the trackers already
                    // read as transitioning during that call.
                    stateTracker.mTransitioning = true;
                }
            }
            // Only the return value of collectOperations can make the method's result true.
            containsAnyContent = transitionSupport.collectOperations(oldList, newList, -1, 0);
        }
        // Skipped when there are no overlays or the old list is empty. newList is read at
        // oldList's last index, so it must be at least as long, and that element must be a
        // Boolean.
        if (!transitionSupport.overlays.isEmpty() && oldList.size() > 0) {
            boolean booleanValue = ((Boolean) newList.get(oldList.size() - 1)).booleanValue();
            // LinkedHashSet keeps targets in first-seen order and drops duplicates that several
            // records share.
            Set targets = new LinkedHashSet();
            for (TransitionRecord overlay : (ArrayList<TransitionRecord>) oldList) {
                targets.addAll(TransitionSupport.targetsOf(overlay));
            }
            for (Object overlay2 : transitionSupport.overlays) {
                if (overlay2 != null) {
                    throw new ClassCastException();
                }
                Iterator iterator = targets.iterator();
                if (iterator.hasNext()) {
                    StateTracker stateTracker2 = (StateTracker) iterator.next();
                    throw null;
                }
            }
        }
        return containsAnyContent;
    }
}
