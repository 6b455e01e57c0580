/*
 * Implements TransitionCompat on the platform android.transition API, so every Object parameter is
 * cast to Transition or TransitionSet. Target handling walks TransitionSet trees recursively:
 * addTargets fills empty leaves, and remapTargets swaps one target list for another. The replace
 * methods reset a set's own targets before delegating to those two. The merge methods combine up
 * to three transitions into nested TransitionSets, and the listener and epicenter methods attach
 * helper objects to a transition.
 */
package app.core;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class TransitionCompatImpl extends TransitionCompat {

    /**
     * A transition with any id, name or type filter already chooses its own targets, so addTargets
     * and remapTargets leave it alone.
     */
    public static boolean hasTargetFilters(Transition transition) {
        return !TransitionCompat.isNullOrEmpty(transition.getTargetIds())
                || !TransitionCompat.isNullOrEmpty(transition.getTargetNames())
                || !TransitionCompat.isNullOrEmpty(transition.getTargetTypes());
    }

    @Override
    public final void addTarget(View view, Object transitionObj) {
        Transition transition = (Transition) transitionObj;
        transition.addTarget(view);
    }

    /**
     * A null transition is a no-op. A set is not targeted itself; each child is handled
     * recursively. A leaf gets every view in targets only if it has no filters and no explicit
     * targets yet, so an already-configured leaf is never extended.
     */
    @Override
    public final void addTargets(Object transitionObj, ArrayList<View> targets) {
        Transition transition = (Transition) transitionObj;
        if (transition == null) {
            return;
        }
        boolean isTransitionSet;
        isTransitionSet = transition instanceof TransitionSet;
        if (!isTransitionSet) {
            if (!hasTargetFilters(transition)) {
                List<View> original = transition.getTargets();
                boolean hasNoTargets;
                hasNoTargets = TransitionCompat.isNullOrEmpty(original);
                if (hasNoTargets) {
                    int i = 0;
                    int count = targets.size();
                    while (i < count) {
                        View targetView = targets.get(i);
                        transition.addTarget(targetView);
                        i = i + 1;
                    }
                }
            }
        } else {
            TransitionSet set = (TransitionSet) transition;
            int count_1 = set.getTransitionCount();
            int i_1 = 0;
            for (;;) {
                if (i_1 >= count_1) {
                    break;
                }
                Transition child = set.getTransitionAt(i_1);
                addTargets(child, targets);
                i_1 = i_1 + 1;
            }
        }
    }

    @Override
    public final void beginDelayedTransition(ViewGroup sceneRoot, Object transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, (Transition) transition);
    }

    /**
     * Null is not an instance of Transition, so it yields false.
     */
    @Override
    public final boolean canHandle(Object transition) {
        boolean isTransition;
        isTransition = transition instanceof Transition;
        return isTransition;
    }

    /**
     * A null argument gives null; otherwise the platform clone is returned.
     */
    @Override
    public final Object cloneTransition(Object transition) {
        Object result = null;
        if (transition != null) {
            Transition transition2 = (Transition) transition;
            Transition transitionClone = transition2.clone();
            result = transitionClone;
        }
        return result;
    }

    @Override
    public final void prepareTransition() {
        TransitionSupport.checkSupport(4);
    }

    /**
     * Any argument may be null. Left and right together become a set with ordering 1, so one plays
     * after the other; either one alone is used as is. A closing transition is then placed with
     * that result in an outer set of default ordering, so the two run together. For example, left
     * L, right null and closing C give set{L, C}, and three nulls give null.
     */
    @Override
    public final Object mergeTransitions(Object left, Object right, Object closing) {
        Transition leftTransition = (Transition) left;
        Transition rightTransition = (Transition) right;
        Transition closingTransition = (Transition) closing;
        boolean hasLeft = leftTransition != null;
        boolean hasRight = rightTransition != null;
        Transition result = null;
        if (hasLeft && hasRight) {
            // both present: play them one after the other
            TransitionSet set = new TransitionSet();
            TransitionSet added = set.addTransition(leftTransition);
            added = added.addTransition(rightTransition);
            added = added.setOrdering(1);
            result = added;
        } else if (hasLeft != false) {
            result = leftTransition;
        } else if (hasRight != false) {
            result = rightTransition;
        }
        if (closingTransition != null) {
            TransitionSet outer = new TransitionSet();
            if (result != null) {
                outer.addTransition(result);
            }
            outer.addTransition(closingTransition);
            result = outer;
        }
        return result;
    }

    /**
     * The set keeps TransitionSet's default ordering, so incoming and holder run together rather
     * than in sequence. A null incoming leaves holder as the only child.
     */
    @Override
    public final Object mergeSequence(Object incoming, Object holder) {
        TransitionSet seq = new TransitionSet();
        if (incoming != null) {
            Transition first = (Transition) incoming;
            seq.addTransition(first);
        }
        Transition second = (Transition) holder;
        seq.addTransition(second);
        return seq;
    }

    @Override
    public final void setEnterListener(Object root, View child, ArrayList<View> remaining) {
        Transition transition = (Transition) root;
        ViewListTransitionListener listener = new ViewListTransitionListener(child, remaining);
        transition.addListener(listener);
    }

    @Override
    public final void setSharedElementListener(Object root, Object parent, ArrayList<View> members,
                                               Object next, ArrayList<View> extras) {
        Transition transition = (Transition) root;
        TargetSwapListener listener = new TargetSwapListener(this, parent, members, next, extras);
        transition.addListener(listener);
    }

    /**
     * A null anchor leaves the epicenter unchanged. Otherwise the anchor's screen bounds are read
     * at call time into a new Rect, which is handed to the callback.
     */
    @Override
    public final void setEpicenterFromView(View anchor, Object holder) {
        if (anchor != null) {
            Transition transition = (Transition) holder;
            Rect bounds = new Rect();
            TransitionCompat.getBoundsOnScreen(anchor, bounds);
            EpicenterRectCallback callback = new EpicenterRectCallback(0, bounds);
            transition.setEpicenterCallback(callback);
        }
    }

    @Override
    public final void setEpicenter(Object owner, Rect focus) {
        Transition transition = (Transition) owner;
        EpicenterRectCallback callback1 = new EpicenterRectCallback(1, focus);
        transition.setEpicenterCallback(callback1);
    }

    @Override
    public final void addCompletionListener(Object holder, CancelSignal action, Runnable message) {
        Transition transition = (Transition) holder;
        EndRunnableListener listener = new EndRunnableListener(message);
        transition.addListener(listener);
    }

    /**
     * Resets the set's own target list to every shared view, the views beneath it and the
     * placeholder. It also appends the placeholder to sharedViews, so the caller's list changes.
     * addTargets then gives that list to any unfiltered child that has no targets yet.
     */
    @Override
    public final void replaceTargetsWithView(Object replacement, View placeholder, ArrayList<View> sharedViews) {
        TransitionSet set = (TransitionSet) replacement;
        List<View> filtered = set.getTargets();
        filtered.clear();
        int count = sharedViews.size();
        for (int i = 0; i < count; i++) {
            TransitionCompat.addViewAndChildren(filtered, sharedViews.get(i));
        }
        filtered.add(placeholder);
        sharedViews.add(placeholder);
        addTargets(set, sharedViews);
    }

    /**
     * A null set is a no-op. The set's own targets become exactly incoming. remapTargets then
     * walks its children and replaces current with incoming wherever a child's targets match
     * current exactly.
     */
    @Override
    public final void replaceTargets(Object parent, ArrayList<View> current, ArrayList<View> incoming) {
        TransitionSet transition = (TransitionSet) parent;
        if (transition == null) {
            return;
        }
        List<View> targets = transition.getTargets();
        targets.clear();
        List<View> transitionTargets = transition.getTargets();
        transitionTargets.addAll(incoming);
        remapTargets(transition, current, incoming);
    }

    @Override
    public final Object wrapInSet(Object transition) {
        // A null argument gives null; otherwise the result is a new set whose only child is the
        // transition.
        if (transition == null) {
            return null;
        }
        TransitionSet set = new TransitionSet();
        Transition child = (Transition) transition;
        set.addTransition(child);
        return set;
    }

    /**
     * Recurses through sets. A leaf is changed only if it has no filters and its targets match
     * removed in size and contain every removed view.
     */
    public final void remapTargets(Object transitionObj, ArrayList<View> removed, ArrayList<View> added) {
        Transition transition = (Transition) transitionObj;
        boolean isTransitionSet = transition instanceof TransitionSet;
        if (isTransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int count = set.getTransitionCount();
            int i = 0;
            for (;;) {
                if (i < count) {
                    Transition child = set.getTransitionAt(i);
                    remapTargets(child, removed, added);
                    i = i + 1;
                    continue;
                }
                break;
            }
            return;
        }
        boolean hasFilters = hasTargetFilters(transition);
        if (hasFilters) {
            return;
        }
        // only swap when the current targets are exactly the removed views
        List<View> targets = transition.getTargets();
        boolean skip = targets == null;
        if (skip || targets.size() != removed.size()) {
            return;
        }
        boolean containsAll = targets.containsAll(removed);
        if (!containsAll) {
            return;
        }
        int newSize;
        // A null added list means nothing is added, so matching targets are simply removed.
        if (added == null) {
            newSize = 0;
        } else {
            newSize = added.size();
        }
        // New views are added before old ones are removed, walking removed from its end. For
        // example, targets [A, B], removed [B, A] and added [C] end with targets [C]. A view in
        // both lists is taken out, because the removal loop runs last.
        int i_1 = 0;
        while (i_1 < newSize) {
            View newView = added.get(i_1);
            transition.addTarget(newView);
            i_1 = i_1 + 1;
        }
        int removedIndex = removed.size() - 1;
        while (removedIndex >= 0) {
            View oldView = removed.get(removedIndex);
            transition.removeTarget(oldView);
            removedIndex = removedIndex + (-1);
        }
    }

}
