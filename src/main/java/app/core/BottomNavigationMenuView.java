/*
 * Lays out bottom navigation items in one horizontal row, using four item-width dimensions read
 * once in the constructor. onMeasure picks a width for every child and stores it in itemWidths,
 * then measures each child exactly at that width. onLayout reads the measured widths back to place
 * the children edge to edge. In shifting mode, turned on by setItemHorizontalTranslationEnabled
 * together with the label visibility mode, the selected item gets a wider share than the rest.
 * Children whose visibility is GONE get zero width and no slot.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import fm.anchor.android.R;

import java.util.WeakHashMap;

public final class BottomNavigationMenuView extends NavigationBarMenuViewBase {
    public final int activeMaxItemWidth;
    public final int activeMinItemWidth;
    public boolean itemHorizontalTranslationEnabled;
    public final int[] itemWidths;
    public final int maxItemWidth;
    public final int minItemWidth;

    public BottomNavigationMenuView(Context context) {
        super(context);
        // Wraps content on both axes (-2 is WRAP_CONTENT) and centres the view in a FrameLayout
        // parent (gravity 17 is CENTER).
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        setLayoutParams(layoutParams);
        Resources resources = getResources();
        this.maxItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
        this.minItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
        this.activeMaxItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
        this.activeMinItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
        // Holds one width per child index, filled by onMeasure and read by its final measuring
        // pass; it has room for five children.
        this.itemWidths = new int[5];
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int offset = 0;
        // Children sit back to back in index order, and offset grows by each placed child's
        // measured width, so a GONE child (visibility 8) takes no room.
        for (int index = 0; index < getChildCount(); index++) {
            View childAt = getChildAt(index);
            if (childAt.getVisibility() != 8) {
                int width = right - left;
                int height = bottom - top;
                WeakHashMap weakHashMap = ViewCompat.a;
                // Layout direction 1 is right-to-left, so the same offset is mirrored from the
                // right edge: with width 600 and a first child 200 wide, that child spans 400 to
                // 600.
                if (getLayoutDirection() == 1) {
                    childAt.layout((width - offset) - childAt.getMeasuredWidth(), 0, width - offset, height);
                } else {
                    childAt.layout(offset, 0, childAt.getMeasuredWidth() + offset, height);
                }
                offset += childAt.getMeasuredWidth();
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int activeWidth;
        View childAt;
        MenuBuilder menu = getMenu();
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int visibleCount = menu.getVisibleItems().size();
        int childCount = getChildCount();
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // Every child gets the parent's full height exactly (1073741824 is MeasureSpec.EXACTLY).
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
        int labelVisibilityMode = getLabelVisibilityMode();
        int activeCount = 1;
        // Shifting applies when the mode is -1 with more than three visible items, or when the
        // mode is 0, and only while horizontal translation is enabled.
        if ((labelVisibilityMode == -1 ? visibleCount > 3 : labelVisibilityMode == 0) == true && this.itemHorizontalTranslationEnabled) {
            childAt = getChildAt(getSelectedItemPosition());
            if (childAt.getVisibility() != 8) {
                // The selected child is first measured with at most activeMaxItemWidth
                // (Integer.MIN_VALUE is MeasureSpec.AT_MOST) to learn its natural width, which is
                // then raised to at least activeMinItemWidth.
                childAt.measure(View.MeasureSpec.makeMeasureSpec(this.activeMaxItemWidth, Integer.MIN_VALUE), heightSpec);
                activeWidth = Math.max(this.activeMinItemWidth, childAt.getMeasuredWidth());
            } else {
                activeWidth = this.activeMinItemWidth;
            }
            // A hidden selected item does not count as active, so every visible item shares the
            // space as an inactive item.
            if (childAt.getVisibility() == 8) {
                activeCount = 0;
            }
            int inactiveCount = visibleCount - activeCount;
            // The active width is capped so that each inactive item can still get minItemWidth.
            // Example: width 600, four inactive items, minItemWidth 80, activeWidth 200 and
            // activeMaxItemWidth 168 give min(600 - 320, 168) = 168.
            int activeItemWidth = Math.min(width - (this.minItemWidth * inactiveCount), Math.min(activeWidth, this.activeMaxItemWidth));
            int remaining = width - activeItemWidth;
            // Continuing the example, the remaining 432 split four ways is 108, then capped at
            // maxItemWidth. The divisor falls back to 1 when no item is inactive, which avoids a
            // division by zero.
            int inactiveItemWidth = Math.min(remaining / (inactiveCount != 0 ? inactiveCount : 1), this.maxItemWidth);
            // Pixels left over from the integer division are handed out one each to the earliest
            // visible children.
            int extra = remaining - (inactiveCount * inactiveItemWidth);
            for (int index = 0; index < childCount; index++) {
                if (getChildAt(index).getVisibility() != 8) {
                    this.itemWidths[index] = index == getSelectedItemPosition() ? activeItemWidth : inactiveItemWidth;
                    if (extra > 0) {
                        int[] widths = this.itemWidths;
                        widths[index] = widths[index] + 1;
                        extra--;
                    }
                } else {
                    this.itemWidths[index] = 0;
                }
            }
        } else {
            // Splits the width evenly, capped at activeMaxItemWidth. Example: width 400, three
            // visible items and a cap of 168 give 133 each with 1 pixel extra, so the first
            // visible child gets 134.
            int itemWidth = Math.min(width / (visibleCount != 0 ? visibleCount : 1), this.activeMaxItemWidth);
            int extra = width - (visibleCount * itemWidth);
            for (int index = 0; index < childCount; index++) {
                if (getChildAt(index).getVisibility() != 8) {
                    this.itemWidths[index] = itemWidth;
                    if (extra > 0) {
                        int[] widths = this.itemWidths;
                        widths[index] = widths[index] + 1;
                        extra--;
                    }
                } else {
                    this.itemWidths[index] = 0;
                }
            }
        }
        int totalWidth = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != 8) {
                // Each child is measured again, exactly at its chosen width, and the result is
                // copied into its layout params width.
                child.measure(View.MeasureSpec.makeMeasureSpec(this.itemWidths[index], 1073741824), heightSpec);
                child.getLayoutParams().width = child.getMeasuredWidth();
                totalWidth += child.getMeasuredWidth();
            }
        }
        // The view's own width is the sum of its children's widths, whatever width the parent
        // offered; the height resolves against the incoming height spec.
        setMeasuredDimension(View.resolveSizeAndState(totalWidth, View.MeasureSpec.makeMeasureSpec(totalWidth, 1073741824), 0), View.resolveSizeAndState(height, heightMeasureSpec, 0));
    }

    public void setItemHorizontalTranslationEnabled(boolean isEnabled) {
        this.itemHorizontalTranslationEnabled = isEnabled;
    }
}
