/*
 * Value object for one date-range choice shown as an item of DateRangeHorizontalScrollView. It
 * pairs a PlaysDateRange with a title string resource and a selected flag; equals, hashCode and
 * toString cover all three fields.
 */
package anchor.view.analytics;

import anchor.api.StringBuilderUtils;
import anchor.view.charts.DateRangeHorizontalScrollView;

import b.o_2;

/**
 * Class representing a selectable item for an analytics date range
 */
public final class PlaysDateRangeItem implements DateRangeHorizontalScrollView.Item {
    public final PlaysDateRange dateRange;
    public final int titleStringResId;
    public final boolean selected;

    public PlaysDateRangeItem(PlaysDateRange playsDateRange, int titleStringResId, boolean isSelected) {
        o_2.e(playsDateRange, "dateRange");
        this.dateRange = playsDateRange;
        this.titleStringResId = titleStringResId;
        this.selected = isSelected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaysDateRangeItem)) {
            return false;
        }
        PlaysDateRangeItem playsDateRangeItem = (PlaysDateRangeItem) obj;
        // Enum constants are compared by identity.
        if (this.dateRange != playsDateRangeItem.dateRange) {
            return false;
        }
        if (this.titleStringResId != playsDateRangeItem.titleStringResId) {
            return false;
        }
        return this.selected == playsDateRangeItem.selected;
    }

    @Override
    public int getTitleStringResId() {
        return this.titleStringResId;
    }

    @Override
    public int hashCode() {
        // Combines the fields with factor 31: for title id 7 and selected true, the result is (d ×
        // 31 + 7) × 31 + 1, where d is the enum's hash. That hash can differ between runs, so do
        // not persist it.
        int hash = ((this.dateRange.hashCode() * 31) + this.titleStringResId) * 31;
        boolean isSelected = this.selected;
        int selectedHash = isSelected ? 1 : 0;
        if (selectedHash != 0) {
            selectedHash = 1;
        }
        return hash + selectedHash;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlaysDateRangeItem(dateRange=");
        // Appends the enum's name, such as WEEK, not its label.
        sb.append(this.dateRange);
        sb.append(", titleStringResId=");
        sb.append(this.titleStringResId);
        sb.append(", isSelected=");
        // StringBuilderUtils.appendAndClose finishes the text from the selected flag and the
        // closing parenthesis.
        return StringBuilderUtils.appendAndClose(sb, this.selected, ')');
    }
}
