/*
 * A boolean test over two Rect2 values; defaults exposes ItemComparators.DEFAULT.
 */
package app.core;

public interface ItemComparator {

    ItemComparators defaults = ItemComparators.DEFAULT;

    boolean compare(Rect2 x, Rect2 y);
}
