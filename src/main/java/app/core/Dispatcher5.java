/*
 * Contract for converting a value and for dispatching a value to a DispatchTarget.
 */
package app.core;

public interface Dispatcher5 {
    Object convert(Object obj);

    Object dispatch(DispatchTarget target, Object obj);
}
