/*
 * Holds a shared instance and one default ItemComparator2, both created when the class loads.
 */
package app.core;

public final class SingletonHolder3 {
    public static final SingletonHolder3 INSTANCE = new SingletonHolder3();
    public static final ItemComparator2 DEFAULT_STATE = new ItemComparator2();
}
