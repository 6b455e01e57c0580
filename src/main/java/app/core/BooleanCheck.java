/*
 * Single-method interface reporting whether some condition currently holds.
 */
package app.core;

public interface BooleanCheck {
    boolean isSatisfied();
}
