/*
 * A function type with four untyped arguments and an untyped result, extending kotlin.Function.
 */
package app.core;

public interface ComposableFunction4 extends kotlin.Function {
    Object invoke(Object p1, Object p2, Object p3, Object p4);

}
