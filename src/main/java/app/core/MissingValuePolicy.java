/*
 * Declares five constants, whose ordinals run from zero to four in this order.
 */
package app.core;

public enum MissingValuePolicy {
    SET,
    SKIP,
    FAIL,
    AS_EMPTY,
    DEFAULT,
}
