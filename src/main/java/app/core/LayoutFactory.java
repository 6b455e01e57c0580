/*
 * Single-method contract that builds a LocaleSetting from a count, a LayoutSpec and an array of
 * sizes.
 */
package app.core;

public interface LayoutFactory {
    LocaleSetting createLayout(int count, LayoutSpec spec, int[] sizes);
}
