/*
 * Accessibility delegate for a RecyclerView that passes events, node info and page-scroll actions
 * on to the layout manager. Each handler first defers to the base or original delegate. It does
 * its own work only when O() is false and a layout manager is set. The constructor also sets up an
 * item-level RecyclerAccessibilityDelegate bound to this object.
 */
package app.core;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateBase {

    public final RecyclerView recyclerView;
    public RecyclerAccessibilityDelegate itemDelegate;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        RecyclerAccessibilityDelegate recyclerAccessibilityDelegate = this.itemDelegate;
        if (recyclerAccessibilityDelegate != null) {
            this.itemDelegate = recyclerAccessibilityDelegate;
        } else {
            this.itemDelegate = new RecyclerAccessibilityDelegate(this);
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        // Extra event data comes from the layout manager only when the event source is a
        // RecyclerView and O() is false.
        if ((view instanceof RecyclerView) && !this.recyclerView.O()) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().T(accessibilityEvent);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // Node info first goes to originalDelegate with the wrapped platform info; the layout
        // manager then adds its own through U, passing the view's c and x0 fields.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.info);
        RecyclerView recyclerView = this.recyclerView;
        if (!recyclerView.O() && recyclerView.getLayoutManager() != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            RecyclerView attachedView = layoutManager.b;
            layoutManager.U(attachedView.c, attachedView.x0, accessibilityNodeInfoCompat);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        int verticalScroll;
        int horizontalScroll;
        // An action the base delegate already handled is not also turned into a scroll.
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        // Leaving the action unhandled lets callers see that nothing scrolled.
        if (recyclerView.O() || recyclerView.getLayoutManager() == null) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        androidx.recyclerview.widget.f recycler = layoutManager.b.c;
        int height = layoutManager.o;
        int width = layoutManager.n;
        Rect rect = new Rect();
        // The on-screen rectangle replaces the layout size only when the view has no transform and
        // is at least partly visible, so a page matches what is actually shown.
        if (layoutManager.b.getMatrix().isIdentity() && layoutManager.b.getGlobalVisibleRect(rect)) {
            height = rect.height();
            width = rect.width();
        }
        // 4096 scrolls forward, 8192 scrolls backward by one visible page minus padding
        if (i != 4096) {
            if (i != 8192) {
                verticalScroll = 0;
                horizontalScroll = 0;
            } else {
                if (layoutManager.b.canScrollVertically(-1)) {
                    // For example, a height of 1000 with G() of 40 and D() of 60 gives a backward
                    // scroll of -900.
                    verticalScroll = -(height - layoutManager.G() - layoutManager.D());
                } else {
                    verticalScroll = 0;
                }
                if (layoutManager.b.canScrollHorizontally(-1)) {
                    horizontalScroll = -(width - layoutManager.E() - layoutManager.F());
                } else {
                    horizontalScroll = 0;
                }
            }
        } else {
            if (layoutManager.b.canScrollVertically(1)) {
                // A forward scroll uses the same page size with a positive sign, and only on an
                // axis that can still move forward.
                verticalScroll = height - layoutManager.G() - layoutManager.D();
            } else {
                verticalScroll = 0;
            }
            if (layoutManager.b.canScrollHorizontally(1)) {
                horizontalScroll = width - layoutManager.E() - layoutManager.F();
            } else {
                horizontalScroll = 0;
            }
        }
        // If neither axis can move, for example a backward action already at the start, the action
        // is reported as not handled.
        if (verticalScroll == 0 && horizontalScroll == 0) {
            return false;
        }
        // i0 takes the horizontal amount first and the vertical amount second.
        layoutManager.b.i0(horizontalScroll, verticalScroll, true);
        return true;
    }
}
