/*
 * Chooses which view takes focus next when moving in a given direction inside a view group.
 * findNextFocusInternal first follows the focus chain from the current view. When that yields no
 * usable view, it collects all focusables under the search root and passes them to findNextFocus.
 * findNextFocus steps through a sorted order for directions 1 and 2, and sends directions 17, 33,
 * 66 and 130 to findClosestView, which compares candidate rectangles. The Rect fields and the
 * focusables list are reused scratch state, so one instance must not serve overlapping calls.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collections;

public final class ViewFocusFinder {
    public static final RectPool RECT_POOL = new RectPool(3);
    public final Rect focusRect;
    public final Rect offsetRect;
    /**
     * Built from a delegate that points back at this finder. Its caches are emptied after each
     * sort in findNextFocus.
     */
    public final FocusSorter sorter;
    public final ArrayList tempFocusables;
    public final Rect tempRect;

    public ViewFocusFinder() {
        TypedDelegate delegate = new TypedDelegate(29);
        delegate.target = this;
        this.sorter = new FocusSorter(delegate);
        this.focusRect = new Rect();
        this.offsetRect = new Rect();
        this.tempRect = new Rect();
        this.tempFocusables = new ArrayList();
    }

    /**
     * Sets a zero-size rect at the bottom-right corner of the visible area, in content
     * coordinates. For example, scroll (0, 100) and size 300x500 give the point (300, 600).
     */
    public static void setBottomRightRect(ViewGroup viewGroup, Rect rect) {
        int scrollY = viewGroup.getScrollY() + viewGroup.getHeight();
        int i = viewGroup.getScrollX();
        int width = viewGroup.getWidth() + i;
        rect.set(width, scrollY, width, scrollY);
    }

    public final View findNextFocus(int i, Rect rect, View view, ViewGroup viewGroup, ArrayList arrayList) {
        // The start rect is the current view's focused area in group coordinates. Without a
        // current view it is the given rect. Without either, it is a point at a corner of the
        // visible area. Directions 17 and 33 start bottom-right, and 66 and 130 start top-left.
        // Direction 1 starts top-left under layout direction 1 and bottom-right otherwise;
        // direction 2 does the reverse.
        Rect rect2 = this.focusRect;
        if (view != null) {
            view.getFocusedRect(rect2);
            viewGroup.offsetDescendantRectToMyCoords(view, rect2);
        } else if (rect != null) {
            rect2.set(rect);
        } else if (i != 1) {
            if (i != 2) {
                if (i == 17 || i == 33) {
                    setBottomRightRect(viewGroup, rect2);
                } else if (i == 66 || i == 130) {
                    int scrollY = viewGroup.getScrollY();
                    int i2 = viewGroup.getScrollX();
                    rect2.set(i2, scrollY, i2, scrollY);
                }
            } else if (viewGroup.getLayoutDirection() == 1) {
                setBottomRightRect(viewGroup, rect2);
            } else {
                int scrollY2 = viewGroup.getScrollY();
                int i3 = viewGroup.getScrollX();
                rect2.set(i3, scrollY2, i3, scrollY2);
            }
        } else if (viewGroup.getLayoutDirection() == 1) {
            int scrollY3 = viewGroup.getScrollY();
            int i4 = viewGroup.getScrollX();
            rect2.set(i4, scrollY3, i4, scrollY3);
        } else {
            setBottomRightRect(viewGroup, rect2);
        }
        // Directions other than the six handled values throw IllegalArgumentException. The four
        // geometric directions return from findClosestView without sorting.
        if (i != 1 && i != 2) {
            if (i != 17 && i != 33 && i != 66 && i != 130) {
                throw new IllegalArgumentException(Messages.withNumber(i, "Unknown direction: "));
            }
            return findClosestView(i, rect2, view, viewGroup, arrayList);
        }
        FocusSorter focusSorter = this.sorter;
        // The finally block empties the sorter's caches even when sorting throws, so no view
        // references stay behind between calls.
        try {
            focusSorter.prepare(arrayList, viewGroup);
            Collections.sort(arrayList, focusSorter);
        } finally {
            focusSorter.nextCache.clear();
            focusSorter.linkCache.clear();
            focusSorter.headCache.clear();
            focusSorter.orderCache.clear();
        }
        int size = arrayList.size();
        View view2 = null;
        // With fewer than two candidates there is nowhere to move, so null is returned.
        if (size < 2) {
            return null;
        }
        if (i != 1) {
            if (i != 2) {
                if (i == 17 || i == 33 || i == 66 || i == 130) {
                    view2 = findClosestView(i, this.focusRect, view, viewGroup, arrayList);
                }
            } else if (size >= 2) {
                // Direction 2 moves to the element after the last occurrence of the current view,
                // wrapping to the first. Direction 1 moves to the element before its first
                // occurrence, wrapping to the last. For example, in [A, B, C], forward from C
                // gives A and backward from A gives C. A current view that is not in the list
                // gives A forward and C backward.
                int lastIndexOf = view != null ? arrayList.lastIndexOf(view) : -1;
                view2 = (lastIndexOf < 0 || lastIndexOf + 1 >= size) ? (View) arrayList.get(0) : (View) arrayList.get(lastIndexOf + 1);
            }
        } else if (size >= 2) {
            int indexOf = view != null ? arrayList.indexOf(view) : -1;
            view2 = indexOf > 0 ? (View) arrayList.get(indexOf - 1) : (View) arrayList.get(size - 1);
        }
        if (view2 == null) {
            return (View) arrayList.get(size - 1);
        }
        return view2;
    }

    public final View findNextFocusInternal(int i, View view, ViewGroup viewGroup) {
        View view2 = null;
        ViewGroup viewGroup2 = null;
        boolean reachedRoot = false;
        if (view != null && view != viewGroup) {
            // Walks up toward the root. Each touchscreen-blocking ancestor found on the way
            // replaces the one before, but only on a device with a touchscreen, so the outermost
            // such ancestor below the root wins.
            for (ViewParent parent = view.getParent(); parent instanceof ViewGroup; parent = parent.getParent()) {
                if (parent == viewGroup) {
                    reachedRoot = true;
                    break;
                }
                ViewGroup viewGroup3 = (ViewGroup) parent;
                if (viewGroup3.getTouchscreenBlocksFocus() && view.getContext().getPackageManager().hasSystemFeature("android.hardware.touchscreen")) {
                    viewGroup2 = viewGroup3;
                }
            }
        }
        // A touchscreen-blocking ancestor is only used as search root when it lies inside the given root.
        if (viewGroup2 == null || !reachedRoot) {
            viewGroup2 = viewGroup;
        }
        // Follows the focus chain from the current view. It skips views that are not focusable,
        // that do not have visibility 0, or that are in touch mode without being focusable in
        // touch mode.
        View findNextFocusView = FocusSearch.findNextFocusView(i, view, viewGroup2);
        boolean z = true;
        View view3 = findNextFocusView;
        while (true) {
            if (findNextFocusView != null) {
                if (findNextFocusView.isFocusable() && findNextFocusView.getVisibility() == 0 && (!findNextFocusView.isInTouchMode() || findNextFocusView.isFocusableInTouchMode())) {
                    view2 = findNextFocusView;
                    break;
                }
                // view3 advances on every second step, at half the speed of the search pointer. If
                // the two meet, the chain loops without a usable view and the search gives up with
                // null.
                findNextFocusView = FocusSearch.findNextFocusView(i, findNextFocusView, viewGroup2);
                z = !z;
                if (z) {
                    view3 = view3 != null ? FocusSearch.findNextFocusView(i, view3, viewGroup2) : null;
                    if (view3 == findNextFocusView) {
                        view2 = null;
                        break;
                    }
                }
            } else {
                break;
            }
        }
        if (view2 != null) {
            return view2;
        }
        // Fallback: gather every focusable under the search root, taking touch mode into account,
        // and choose among them. The shared list is cleared again in finally, so it holds no views
        // between calls.
        ArrayList arrayList = this.tempFocusables;
        try {
            arrayList.clear();
            if (Build.VERSION.SDK_INT >= 26) {
                viewGroup2.addFocusables(arrayList, i, viewGroup2.isInTouchMode() ? 1 : 0);
            } else {
                FocusSearch.collectFocusables(viewGroup2, arrayList, viewGroup2.isInTouchMode());
            }
            return !arrayList.isEmpty() ? findNextFocus(i, null, view, viewGroup2, arrayList) : view2;
        } finally {
            arrayList.clear();
        }
    }

    public final View findClosestView(int i, Rect rect, View view, ViewGroup viewGroup, ArrayList arrayList) {
        // The best-so-far rect starts as the source rect moved by its full width or height plus
        // one pixel: rightward for 17, downward for 33, leftward for 66 and upward for 130. For
        // example, direction 17 with source (10, 0, 30, 20) gives (31, 0, 51, 20).
        Rect rect2 = this.offsetRect;
        rect2.set(rect);
        if (i != 17) {
            if (i != 33) {
                if (i != 66) {
                    if (i == 130) {
                        rect2.offset(0, -rect.height());
                        rect2.offset(0, -1);
                    }
                } else {
                    rect2.offset(-rect.width(), 0);
                    rect2.offset(-1, 0);
                }
            } else {
                rect2.offset(0, rect.height());
                rect2.offset(0, 1);
            }
        } else {
            rect2.offset(rect.width(), 0);
            rect2.offset(1, 0);
        }
        int size = arrayList.size();
        View view2 = null;
        for (int i2 = 0; i2 < size; i2++) {
            View view3 = (View) arrayList.get(i2);
            // The current view and the group itself are never candidates. Each other view's rect
            // is mapped into group coordinates before it is compared.
            if (!Intrinsics.areEqual(view3, view) && !Intrinsics.areEqual(view3, viewGroup)) {
                Rect rect3 = this.tempRect;
                view3.getFocusedRect(rect3);
                viewGroup.offsetDescendantRectToMyCoords(view3, rect3);
                BoundsRect fromRect = RectConversions.fromRect(rect3);
                BoundsRect fromRect2 = RectConversions.fromRect(rect2);
                BoundsRect fromRect3 = RectConversions.fromRect(rect);
                ViewFocusDirection viewDirectionToFocusDirection = AtomicReferenceHelper.viewDirectionToFocusDirection(i);
                // A candidate that passes the comparison against the current best replaces it, so
                // the last winner is returned, or null when none passes. When a direction has no
                // mapping, the weight falls back to 1.
                if (FocusGeometry.isCandidateInDirection(fromRect, fromRect2, fromRect3, viewDirectionToFocusDirection != null ? viewDirectionToFocusDirection.weight : 1)) {
                    rect2.set(rect3);
                    view2 = view3;
                }
            }
        }
        return view2;
    }
}
