/*
 * Starts one pending transition on a scene root at the next pre-draw pass, or abandons it if the
 * root detaches first. Both callbacks unregister both listeners and take the root off the shared
 * pending list in TransitionRegistry, so whichever fires first stops the other. onPreDraw records
 * the transition in the root's running list and captures values. It then pairs start and end view
 * values according to the transition's match order, cancels older animators that the new values
 * override, and finally creates and runs the animators. The detach path resumes transitions
 * already running on the root and clears this transition's captured values.
 */
package app.core;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * Root whose views are animated. It must be set before either callback fires, since both
     * dereference it at once.
     */
    public ViewGroup sceneRoot;
    /**
     * Transition started on sceneRoot. It is added to the root's running list, and its paired
     * start and end value lists are rebuilt each time onPreDraw runs.
     */
    public EventSource2 transition;

    /**
     * Returns true on every path so the frame is always drawn. The transition work runs only when
     * this root was still pending.
     */
    @Override
    public final boolean onPreDraw() {
        ArrayList previousTransitions;
        ViewValues endMatch;
        View view;
        View view2;
        AnimationInfo animationInfo;
        ViewGroup viewGroup = this.sceneRoot;
        // Unregisters both listeners first, so this object gets no further pre-draw or detach
        // callbacks for the root.
        viewGroup.getViewTreeObserver().removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        ArrayList arrayList = TransitionRegistry.pendingRoots;
        ViewGroup viewGroup2 = this.sceneRoot;
        // remove returns false if the root is no longer pending, and then nothing is started.
        if (arrayList.remove(viewGroup2)) {
            IndexedHashMap runningTransitions = TransitionRegistry.runningTransitions();
            ArrayList arrayList2 = (ArrayList) runningTransitions.get(viewGroup2);
            // The first transition on a root creates its running list. A non-empty list is copied
            // before the new transition is added, so only the older transitions are resumed after
            // capture.
            if (arrayList2 == null) {
                arrayList2 = new ArrayList();
                runningTransitions.put(viewGroup2, arrayList2);
                previousTransitions = null;
            } else if (arrayList2.size() > 0) {
                previousTransitions = new ArrayList(arrayList2);
            } else {
                previousTransitions = null;
            }
            EventSource2 baseTransition = this.transition;
            arrayList2.add(baseTransition);
            baseTransition.addListener(new TransitionEndListener(this, runningTransitions));
            // Captures this transition's values for the root, passing false, before any older
            // transitions on the same root are resumed.
            baseTransition.captureValues(viewGroup2, false);
            if (previousTransitions != null) {
                Iterator it = previousTransitions.iterator();
                while (it.hasNext()) {
                    ((EventSource2) it.next()).resume(viewGroup2);
                }
            }
            // Fresh parallel lists. Index k of startValuesList and endValuesList always holds the
            // two sides of one pair, with null for a missing side; every add below keeps them the
            // same length.
            baseTransition.startValuesList = new ArrayList();
            baseTransition.endValuesList = new ArrayList();
            TaskQueue startValues = baseTransition.startValues;
            TaskQueue endValues = baseTransition.endValues;
            // Copies of the captured view-to-values maps. Each matching pass removes what it
            // pairs, so later passes and the leftover step see only views that are still unpaired.
            IndexedMap unmatchedStart = new IndexedHashMap((IndexedHashMap) startValues.viewValues);
            IndexedMap unmatchedEnd = new IndexedHashMap((IndexedHashMap) endValues.viewValues);
            int i = 0;
            while (true) {
                // matchOrder gives the match types to apply in sequence. Types 1 to 4 have passes,
                // and any other value is skipped.
                int[] iArr = baseTransition.matchOrder;
                if (i < iArr.length) {
                    // Pair start and end values by the current match type
                    int matchType = iArr[i];
                    // Type 1 pairs the same View instance in the start and end maps. It iterates
                    // backward so that removeAt does not shift the indices still to be visited.
                    if (matchType == 1) {
                        int i2 = unmatchedStart.count;
                        for (int i3 = i2 - 1; i3 >= 0; i3 += -1) {
                            View view3 = (View) unmatchedStart.keyAt(i3);
                            // The end entry is removed before its target is checked. If the end
                            // view is not a valid target, that entry leaves the end map even
                            // though no pair is added.
                            if (view3 != null && baseTransition.isValidTarget(view3) && (endMatch = (ViewValues) unmatchedEnd.remove(view3)) != null && baseTransition.isValidTarget(endMatch.view)) {
                                ViewValues startMatch = (ViewValues) unmatchedStart.removeAt(i3);
                                baseTransition.startValuesList.add(startMatch);
                                baseTransition.endValuesList.add(endMatch);
                            }
                        }
                    } else if (matchType == 2) {
                        // Type 2 pairs views stored under the same name key in the start and end
                        // name maps, but only when both views still have unpaired values.
                        IndexedMap startNames = (IndexedHashMap) startValues.nameValues;
                        IndexedMap endNames = (IndexedHashMap) endValues.nameValues;
                        int i4 = startNames.count;
                        for (int i5 = 0; i5 < i4; i5++) {
                            View startView = (View) startNames.valueAt(i5);
                            if (startView != null && baseTransition.isValidTarget(startView) && (view2 = (View) endNames.get(startNames.keyAt(i5))) != null && baseTransition.isValidTarget(view2)) {
                                ViewValues startItem = (ViewValues) unmatchedStart.get(startView);
                                ViewValues endItem = (ViewValues) unmatchedEnd.get(view2);
                                if (startItem != null && endItem != null) {
                                    baseTransition.startValuesList.add(startItem);
                                    baseTransition.endValuesList.add(endItem);
                                    unmatchedStart.remove(startView);
                                    unmatchedEnd.remove(view2);
                                }
                            }
                        }
                    } else if (matchType != 3) {
                        if (matchType == 4) {
                            // Type 4 pairs views with the same long item id; the values are
                            // removed from both maps only when both sides are still unpaired.
                            LongKeyArray startItemIds = (LongKeyArray) startValues.itemIdValues;
                            LongKeyArray endItemIds = (LongKeyArray) endValues.itemIdValues;
                            int itemCount = startItemIds.size();
                            for (int i6 = 0; i6 < itemCount; i6++) {
                                View view4 = (View) startItemIds.valueAt(i6);
                                if (view4 != null && baseTransition.isValidTarget(view4)) {
                                    long itemId = startItemIds.keyAt(i6);
                                    View view5 = (View) endItemIds.get(itemId);
                                    if (view5 != null && baseTransition.isValidTarget(view5)) {
                                        ViewValues startItem = (ViewValues) unmatchedStart.get(view4);
                                        ViewValues endItem = (ViewValues) unmatchedEnd.get(view5);
                                        if (startItem != null && endItem != null) {
                                            baseTransition.startValuesList.add(startItem);
                                            baseTransition.endValuesList.add(endItem);
                                            unmatchedStart.remove(view4);
                                            unmatchedEnd.remove(view5);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Type 3 pairs views stored under the same integer key in the id sparse
                        // arrays, with the same both-sides-unpaired rule.
                        SparseArray sparseArray = (SparseArray) startValues.idValues;
                        SparseArray sparseArray2 = (SparseArray) endValues.idValues;
                        int size = sparseArray.size();
                        for (int i7 = 0; i7 < size; i7++) {
                            View view6 = (View) sparseArray.valueAt(i7);
                            if (view6 != null && baseTransition.isValidTarget(view6) && (view = (View) sparseArray2.get(sparseArray.keyAt(i7))) != null && baseTransition.isValidTarget(view)) {
                                ViewValues startItem = (ViewValues) unmatchedStart.get(view6);
                                ViewValues endItem = (ViewValues) unmatchedEnd.get(view);
                                if (startItem != null && endItem != null) {
                                    baseTransition.startValuesList.add(startItem);
                                    baseTransition.endValuesList.add(endItem);
                                    unmatchedStart.remove(view6);
                                    unmatchedEnd.remove(view);
                                }
                            }
                        }
                    }
                    i++;
                } else {
                    // Leftover start values become (start, null) pairs and leftover end values
                    // become (null, end) pairs. Entries whose view is not a valid target are
                    // dropped.
                    for (int i8 = 0; i8 < unmatchedStart.count; i8++) {
                        ViewValues leftoverStart = (ViewValues) unmatchedStart.valueAt(i8);
                        if (baseTransition.isValidTarget(leftoverStart.view)) {
                            baseTransition.startValuesList.add(leftoverStart);
                            baseTransition.endValuesList.add(null);
                        }
                    }
                    for (int i9 = 0; i9 < unmatchedEnd.count; i9++) {
                        ViewValues leftoverEnd = (ViewValues) unmatchedEnd.valueAt(i9);
                        if (baseTransition.isValidTarget(leftoverEnd.view)) {
                            baseTransition.endValuesList.add(leftoverEnd);
                            baseTransition.startValuesList.add(null);
                        }
                    }
                    // Walks the shared running-animator map backward because entries can be
                    // removed during the loop.
                    IndexedMap runningAnimators = EventSource2.runningAnimators();
                    int size2 = runningAnimators.count;
                    ViewHelperImpl viewHelper = ViewHelper.impl;
                    WindowId windowId = viewGroup2.getWindowId();
                    for (int i10 = size2 - 1; i10 >= 0; i10 += -1) {
                        Animator animator = (Animator) runningAnimators.keyAt(i10);
                        // Only animators with a recorded view in the same window as this root are
                        // considered.
                        if (animator != null && (animationInfo = (AnimationInfo) runningAnimators.get(animator)) != null && animationInfo.view != null && animationInfo.windowInfo.windowId.equals(windowId)) {
                            ViewValues oldStart = baseTransition.startValuesFor(animationInfo.view, true);
                            ViewValues oldEnd = baseTransition.matchedValuesFor(animationInfo.view, true);
                            // If neither lookup finds values for that view, the end value captured
                            // for it is used instead.
                            if (oldStart == null && oldEnd == null) {
                                oldEnd = (ViewValues) ((IndexedHashMap) baseTransition.endValues.viewValues).get(animationInfo.view);
                            }
                            // When the older transition reports that a change is required from its
                            // stored values to the new end value, an animator that is running or
                            // started is cancelled, and one not yet started is dropped from the
                            // map.
                            if ((oldStart != null || oldEnd != null) && animationInfo.transition.isTransitionRequired(animationInfo.values, oldEnd)) {
                                if (animator.isRunning() || animator.isStarted()) {
                                    animator.cancel();
                                } else {
                                    runningAnimators.remove(animator);
                                }
                            }
                        }
                    }
                    // Builds animators from both captured value sets and the paired lists, then
                    // starts them.
                    baseTransition.createAnimators(viewGroup2, baseTransition.startValues, baseTransition.endValues, baseTransition.startValuesList, baseTransition.endValuesList);
                    baseTransition.runAnimators();
                    break;
                }
            }
        }
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    /**
     * Runs when the root leaves the window before the pre-draw pass. It unregisters both
     * listeners, drops the root from pending, resumes transitions already running on it, and
     * clears this transition's values with the flag true.
     */
    @Override
    public final void onViewDetachedFromWindow(View view) {
        ViewGroup viewGroup = this.sceneRoot;
        viewGroup.getViewTreeObserver().removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        ArrayList arrayList = TransitionRegistry.pendingRoots;
        ViewGroup viewGroup2 = this.sceneRoot;
        arrayList.remove(viewGroup2);
        ArrayList<EventSource2> arrayList2 = (ArrayList) TransitionRegistry.runningTransitions().get(viewGroup2);
        // A null or empty running list means there is nothing to resume.
        if (arrayList2 != null && arrayList2.size() > 0) {
            for (EventSource2 event : arrayList2) {
                event.resume(viewGroup2);
            }
        }
        this.transition.clearValues(true);
    }
}
