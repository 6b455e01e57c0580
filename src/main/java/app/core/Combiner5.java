/*
 * Kotlin function type that takes five untyped arguments and returns one combined result.
 */
package app.core;

public interface Combiner5 extends kotlin.Function {
    Object combine(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5);
}
