/*
 * StateBase subclass that only holds a reference to its StateSource.
 */
package app.core;

public final class ParentedState extends StateBase {
    public final StateSource source;

    public ParentedState(StateSource source) {
        this.source = source;
    }
}
