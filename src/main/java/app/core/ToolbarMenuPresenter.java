/*
 * Menu presenter that expands a menu item's action view into a Toolbar and collapses it again.
 * Expanding attaches toolbar.h and the item's action view, moves every other child except
 * toolbar.a into toolbar.E, and sets the item's C flag. Collapsing removes those two views,
 * restores the saved children in their original order and clears the flag. menu holds the bound
 * menu and menuItem holds the expanded item. Binding a new menu first calls the old menu's d with
 * the expanded item.
 */
package app.core;

import android.content.Context;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import app.core.dw1;
import app.core.l29;
import app.core.m19;
import app.core.w19;
import app.core.zdd;

public final class ToolbarMenuPresenter implements l29 {
    public final Toolbar toolbar;
    /**
     * Current menu, replaced on each call to b.
     */
    public m19 menu;
    /**
     * Expanded item, or null when nothing is expanded; k sets it and m clears it.
     */
    public w19 menuItem;

    public ToolbarMenuPresenter(Toolbar toolbar2) {
        this.toolbar = toolbar2;
    }

    @Override
    public final void d(boolean z) {
        if (this.menuItem != null) {
            m19 menu = this.menu;
            if (menu != null) {
                // If the expanded item is still in the menu it stays expanded; otherwise the code
                // falls through to collapse it, which also happens when menu is null.
                int count = menu.f.size();
                for (int i = 0; i < count; ++i) {
                    if (this.menu.getItem(i) == this.menuItem) {
                        return;
                    }
                }
            }
            this.m(this.menuItem);
        }
    }

    @Override
    public final void b(Context context, m19 menuBuilder) {
        if (this.menu != null) {
            w19 menuItem = this.menuItem;
            if (menuItem != null) {
                this.menu.d(menuItem);
            }
        }
        this.menu = menuBuilder;
    }

    @Override
    public final void c(m19 menuBuilder, boolean z) {
    }

    @Override
    public final boolean j(zdd subMenuBuilder) {
        // Submenus are never handled here.
        return false;
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final Parcelable l() {
        return null;
    }

    @Override
    public final void h(Parcelable parcelable) {
    }

    @Override
    public final boolean e() {
        return false;
    }

    @Override
    public final boolean k(w19 menuItem) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        // A view can have only one parent, so toolbar.h is detached from any other ViewGroup
        // before being added.
        Object parent = toolbar.h.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.h);
            }
            toolbar.addView(toolbar.h);
        }
        // The action view is used without a null check; getParent is called on it next.
        toolbar.i = menuItem.getActionView();
        this.menuItem = menuItem;
        parent = toolbar.i.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.i);
            }
            ToolbarLayoutParams generateDefaultLayoutParams = Toolbar.h();
            // Keeps only the vertical gravity bits of toolbar.n (mask 112) and forces START
            // horizontally; for example, n = 17 yields START|16.
            generateDefaultLayoutParams.gravity = Gravity.START | toolbar.n & 112;
            // Type 2 marks views added for the expanded item, and the loop below keeps them.
            generateDefaultLayoutParams.type = 2;
            toolbar.i.setLayoutParams(generateDefaultLayoutParams);
            toolbar.addView(toolbar.i);
        }
        int i = toolbar.getChildCount() - 1;
        // Walks backwards so removeViewAt does not shift indexes still to be visited; each removed
        // view is saved in toolbar.E for m to restore.
        for (; i >= 0; --i) {
            View view1 = toolbar.getChildAt(i);
            if (((ToolbarLayoutParams) view1.getLayoutParams()).type != 2 && view1 != toolbar.a) {
                toolbar.removeViewAt(i);
                toolbar.E.add(view1);
            }
        }
        toolbar.requestLayout();
        // C records the expanded state: true here and false in m.
        menuItem.C = true;
        menuItem.n.p(false);
        View view = toolbar.i;
        dw1 collapsibleActionView;
        // Only action views that are dw1 receive the c callback; m calls e on them.
        if (view instanceof dw1) {
            collapsibleActionView = (dw1) view;
            collapsibleActionView.c();
        }
        toolbar.t();
        return true;
    }

    @Override
    public final boolean m(w19 menuItem) {
        Toolbar toolbar = this.toolbar;
        View view = toolbar.i;
        dw1 collapsibleActionView;
        if (view instanceof dw1) {
            collapsibleActionView = (dw1) view;
            collapsibleActionView.e();
        }
        // Removes both views that k added, then clears toolbar.i.
        toolbar.removeView(toolbar.i);
        toolbar.removeView(toolbar.h);
        toolbar.i = null;
        ArrayList arrayList = toolbar.E;
        // k filled the list while walking backwards, so re-adding from the last entry to the first
        // restores the original child order.
        for (int i = arrayList.size() - 1; i >= 0; i -= 1) {
            toolbar.addView((View) arrayList.get(i));
        }
        // Cleared so that a later expand starts with an empty list.
        arrayList.clear();
        this.menuItem = null;
        toolbar.requestLayout();
        menuItem.C = false;
        menuItem.n.p(false);
        toolbar.t();
        return true;
    }
}
