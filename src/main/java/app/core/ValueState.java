/*
 * l1 subclass keyed by an eg3, adding a mutable changed flag.
 */
package app.core;

public final class ValueState extends l1 {
    public static final FactoryHolder emptyDefaults = new FactoryHolder();
    public boolean changed;

    public ValueState(eg3 key) {
        super(key);
    }
}
