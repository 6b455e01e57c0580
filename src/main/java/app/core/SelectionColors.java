/*
 * Holds a selection handle color and a selection background color as packed long values, with
 * value equality, a hash built from both, and a readable toString.
 */
package app.core;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long j, long j2) {
        this.handleColor = j;
        this.backgroundColor = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        // Colors are compared as packed values. hashCode must
        // stay consistent with that rule.
        if (!(this.handleColor == selectionColors.handleColor) || !(this.backgroundColor == selectionColors.backgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 × hash(handle) + hash(background), so swapping the two colors usually
        // changes the hash.
        int hash = UnsignedLong.hashLong(this.handleColor) * 31;
        return UnsignedLong.hashLong(this.backgroundColor) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        // The handle color goes through StringUtils.appendLongWithLabel together with the next
        // label, while the background color is formatted through ComposeBridge.color.
        StringUtils.appendLongWithLabel(this.handleColor, ", selectionBackgroundColor=", sb);
        return sb.append((Object) ComposeBridge.color(this.backgroundColor).toString()).append(')').toString();
    }
}
