/*
 * Navigation bar item view that gives its Material superclass the bottom-navigation item layout
 * and default item margin resources.
 */
package app.core;

import android.content.Context;

import fm.anchor.android.R;

public final class BottomNavigationMenuConfig extends com.google.android.material.navigation.NavigationBarItemView
{
    public BottomNavigationMenuConfig(final Context context) {
        super(context);
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }
}
