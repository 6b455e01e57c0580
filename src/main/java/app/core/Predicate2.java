/*
 * Single-method test that returns whether the given object meets a condition.
 */
package app.core;

public interface Predicate2 {
    boolean apply(Object obj);
}
