/*
 * Abstract subclass that hands its constructor argument straight to ValueHolder3.
 */
package app.core;

public abstract class ObjectWrapper extends ValueHolder3 {
    public ObjectWrapper(Object obj) {
        super(obj);
    }
}
